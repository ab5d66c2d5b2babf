/*
 * Activity that only shows the activity_test layout and adds no behaviour of its own.
 */
package com.zalnetor.how.stuff.works2018;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
