/*
 * Starts the app through its launcher intent and checks the home screen: every button has a label
 * and opens its screen, an alarm aimed at AlarmReceiver is scheduled, and the "appAdkar" channel
 * exists.
 */
package com.rensalor.adkarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheMenuSchedulesTheReminderAndCreatesItsChannel() {
        // Resolving the launch intent from the package proves MainActivity is the launcher entry,
        // not merely that it can be built.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rensalor.adkarapp");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

        int[] buttons = {R.id.btn1, R.id.bnt2, R.id.bnt3, R.id.aboutUs};
        Class<?>[] screens = {MoukadimaActivity.class, jourActivity.class, khatimaActivity.class, aboutProgrameActivity.class};
        // buttons and screens pair by index; each click records one started activity, which
        // getNextStartedActivity removes, so every click's result is read fresh.
        for (int i = 0; i < buttons.length; i++) {
            Button button = main.findViewById(buttons[i]);
            assertFalse(button.getText().toString().isEmpty());
            button.performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm's PendingIntent must wrap an intent for AlarmReceiver, the class that receives
        // it when it fires.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertNotNull(main.getSystemService(NotificationManager.class).getNotificationChannel("appAdkar"));
    }
}
