package com.zalnetor.how.stuff.works2018;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The launcher: loads the menu JSON shipped in the assets into Menus_singleton and lists its
 * titles. Tapping a row opens Webview_Activity through DataAdapter.
 */
public class MainActivity extends AppCompatActivity {

    Menus_singleton Mnu = Menus_singleton.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            InputStream in = getAssets().open("menus.json");
            Mnu.menus_data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DataAdapter(this, Mnu.get_menu_titles()));
    }
}
