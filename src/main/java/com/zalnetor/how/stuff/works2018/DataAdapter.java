/*
 * Shows each string of a title list as one row and opens Webview_Activity for the tapped row. The
 * adapter keeps the caller's list object rather than a copy. Each ViewHolder's click listener
 * sends the whole list plus the row's adapter position, and Webview_Activity reads that position
 * as POS to choose a menu file.
 */
package com.zalnetor.how.stuff.works2018;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {


    private ArrayList<String> titles = new ArrayList<>();
    private Context context;

    public DataAdapter(Context context, ArrayList<String> titles) {

        this.context = context;
        this.titles = titles;


    }

    @Override
    public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout, parent, false);

        return new DataAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(DataAdapter.ViewHolder holder, int position) {

        holder.title.setText(titles.get(position));


    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.img1);

            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), Webview_Activity.class);
                    intent.putExtra("images",titles);
                    // getAdapterPosition gives the row's current index, for example 2 for the
                    // third title.
                    intent.putExtra("POS",getAdapterPosition());
                    // Needed because context is whatever the constructor received, which does not
                    // have to be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public void onClick(View v) {


        }
    }
}
