/*
 * Lists every day row from T_Jours as a button. A click stores that day's id in
 * douaaActivity.idJours and then opens douaaActivity. The menu image and the back key both finish
 * this screen.
 */
package com.rensalor.adkarapp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalor.adkarapp.Class.C_Jours;
import com.rensalor.adkarapp.database.T_Jours;

import java.util.List;

public class jourActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jour);
        //Menu on backPressd
        ImageView back = findViewById(R.id.imageMenu);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        LinearLayout linear = findViewById(R.id.linear);

        // Adds one button for each row returned by getAllJours, in list order. An empty list
        // leaves the layout without buttons.
        List<C_Jours> liste = new T_Jours(this).getAllJours();

                for (int i = 0; i < liste.size(); ++i) {
                    // Declared final so that each click listener keeps its own row.
                    final C_Jours j=liste.get(i);
                    Button btn = new Button(this);
                    btn.setText("أذكار يوم " + j.jour);
                    btn.setBackground(getDrawable(R.drawable.btn_style));
                    // Context.getColor(int) exists from API 23, so on older devices the button
                    // keeps its default text color.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btn.setTextColor(getColor(R.color.white));
                    }
                    btn.setTextSize(20);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // douaaActivity reads this static field in onCreate, so it must be set
                            // before startActivity.
                            douaaActivity.idJours=j.idJour;
                            Intent intent = new Intent(jourActivity.this, douaaActivity.class);
                            startActivity(intent);
                        }
                    });
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    // Each button gets 70 pixels of top margin and none at the bottom, which
                    // spaces the buttons apart.
                    layoutParams.setMargins(70, 70, 70, 0); // set margin left, top, right, bottom in pixels
                    btn.setLayoutParams(layoutParams);
                    linear.addView(btn);
                }

    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
