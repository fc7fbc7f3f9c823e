/*
 * Shows the activity_about_programe layout. Tapping the imageMenu image takes the same path as the
 * back key, which finishes the activity.
 */
package com.rensalor.adkarapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class aboutProgrameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_programe);

        ImageView back = findViewById(R.id.imageMenu);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap goes through onBackPressed, so both exits share the finish() below.
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
