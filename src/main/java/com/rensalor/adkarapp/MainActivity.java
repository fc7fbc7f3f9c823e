/*
 * Sets up the home screen: each of four buttons starts one screen, on API 26 and later it creates
 * the notification channel "appAdkar", and every onCreate asks AlarmSchedulerReceiver to set the
 * repeating reminder alarm.
 */
package com.rensalor.adkarapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: one button a screen, the channel that AlarmReceiver posts to, and the daily
 * reminder's alarm.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.btn1, MoukadimaActivity.class);
        open(R.id.bnt2, jourActivity.class);
        open(R.id.bnt3, khatimaActivity.class);
        open(R.id.aboutUs, aboutProgrameActivity.class);

        // Notification channels exist only from Android 8.0; creating a channel again with the
        // same id on a later onCreate does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("appAdkar",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        new AlarmSchedulerReceiver().setRepeatingAlarm(this);
    }

    /**
     * The anonymous listener captures screen, so each click starts that same screen from this
     * activity.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
