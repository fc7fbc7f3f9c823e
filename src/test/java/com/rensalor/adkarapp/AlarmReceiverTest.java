/*
 * Checks the daily reminder end to end under Robolectric: LocalHour fixes the local time,
 * fireAlarm starts MainActivity so it schedules the alarm and then delivers that alarm, and each
 * test reads what was posted. The cases are a day not yet opened at about 12:30, a day already
 * opened or a time of about 3:30, and notifications switched off, where a dialog must lead to the
 * app's notification settings.
 */
package com.rensalor.adkarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.rensalor.adkarapp.Class.C_Jours;
import com.rensalor.adkarapp.database.T_Jours;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Starts the app, which schedules the alarm, and delivers the alarm's broadcast. */
    private List<Notification> fireAlarm() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Sending the scheduled PendingIntent delivers the broadcast the alarm carries; idle runs
        // what it queued on the main looper before the notifications are read.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        return notifications.getAllNotifications();
    }

    @Test
    public void afterQuarterToFiveWithoutLogTheDaysReminderOpensItsAdhkar() throws Exception {
        // set(12) moves the clock to about 12:30 and returns that moment's numjour, so today is
        // the row the receiver itself finds by weekday.
        C_Jours today = new T_Jours(app).getJoursByNumJour(LocalHour.set(12));
        // Clearing the static idJours means the final check passes only if delivering the alarm
        // set it.
        douaaActivity.idJours = null;

        List<Notification> posted = fireAlarm();
        assertEquals(1, posted.size());
        Notification reminder = posted.get(0);
        assertEquals("appAdkar", reminder.getChannelId());
        assertEquals(today.jour, reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(douaaActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(Integer.valueOf(today.idJour), douaaActivity.idJours);
    }

    @Test
    public void noReminderOnceTheDayWasOpenedTodayNorBeforeQuarterToFive() throws Exception {
        // Opening today's day screen at about 12:30 writes today's log, and that log is why the
        // first alarm must post nothing.
        douaaActivity.idJours = new T_Jours(app).getJoursByNumJour(LocalHour.set(12)).idJour;
        Robolectric.setupActivity(douaaActivity.class);
        assertTrue(fireAlarm().isEmpty());

        LocalHour.set(3);
        assertTrue(fireAlarm().isEmpty());
    }

    @Test
    public void withNotificationsOffADialogOffersTheSettings() throws Exception {
        LocalHour.set(12);
        notifications.setNotificationsEnabled(false);
        assertTrue(fireAlarm().isEmpty());

        // With notifications off nothing is posted; the latest dialog's positive button must open
        // the notification settings of this package.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
