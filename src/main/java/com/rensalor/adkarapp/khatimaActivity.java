/*
 * Shows the activity_khatima layout. The menu image and the back key both finish the screen.
 */
package com.rensalor.adkarapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class khatimaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khatima);
        ImageView back = findViewById(R.id.imageMenu);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, which only calls finish.
                onBackPressed();
            }
        });
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
