/*
 * On each alarm broadcast, looks up the record for today's weekday and its log entry. It posts a
 * notification that opens douaaActivity when no log exists or the log is dated before today, and
 * the local time is past 04:45. It also writes the day's id into douaaActivity.idJours, a static
 * field shared with that class. If notifications are disabled, it tries to show a dialog leading
 * to the app's notification settings.
 */
package com.rensalor.adkarapp;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.rensalor.adkarapp.Class.C_Jours;
import com.rensalor.adkarapp.Class.C_Log;
import com.rensalor.adkarapp.database.T_Jours;
import com.rensalor.adkarapp.database.T_Log;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {



    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar calendar = Calendar.getInstance();
        int dayofWeek = calendar.get(Calendar.DAY_OF_WEEK);
        boolean afficheNotif=true;

        T_Jours t_jours = new T_Jours(context);
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so the minus one maps Sunday to 0
        // and Saturday to 6.
        C_Jours jours = t_jours.getJoursByNumJour(dayofWeek-1);
        // This is set before any check, so it is updated on every alarm even when no notification
        // follows.
        douaaActivity.idJours =jours.idJour;
        T_Log t_log = new T_Log(context);
        // Logs are looked up by the day's numjour. A null result is handled like a log older than
        // today below.
        C_Log log = t_log.getLog(jours.numjour);
        int compare=0;
        if (log!=null) {
            LocalDate systemeDate=null;
            LocalDate logDate=null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                systemeDate = LocalDate.now();
                logDate = log.logDateTime.toLocalDate();
                // The sign is what matters. A log from yesterday gives a negative value, which
                // allows the notification. A log from today gives 0, and one dated later gives a
                // positive value; both suppress it.
                compare = logDate.compareTo(systemeDate);
            }
        }
        // Without java.time (before API 26) no notification is shown
        afficheNotif =false;
        LocalTime systemeTime=null;
        LocalTime systemeTimeAdkar=null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            systemeTime = LocalTime.now();
            systemeTimeAdkar  = LocalTime.of(4, 45);
            // isAfter is strict and uses device local time. At 04:30 or exactly 04:45 it gives
            // false, and at 05:00 it gives true.
            afficheNotif = systemeTime.isAfter(systemeTimeAdkar);
        }

        // Either date condition is enough here, but the 04:45 check below must pass as well.
        if (compare <0 || log==null) {
                if (afficheNotif) {

                    Intent activityIntent = new Intent(context, douaaActivity.class);
                    // NEW_TASK lets a receiver context start an activity. CLEAR_TASK makes the
                    // notification open douaaActivity as the only screen of a fresh task.
                    activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "appAdkar")
                            .setSmallIcon(R.drawable.baseline_notifications_none_24)
                            .setContentTitle("جواهر الأذكار")
                            .setContentText(jours.jour)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setContentIntent(contentIntent);

                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                    if (notificationManager.areNotificationsEnabled()) {
                        // Les notifications sont autorisées, envoyez la notification
                        try {
                            // The fixed id 0 makes each repeat replace the earlier notification
                            // instead of stacking. A SecurityException is printed, not rethrown.
                            notificationManager.notify(0, builder.build());
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Les notifications sont désactivées, affichez un message à l'utilisateur pour les activer dans les paramètres

                        AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
                        builder2.setTitle("تفعيل الإشعار");
                        builder2.setMessage("يرجى تفعيل الإشعارات ليصلكم تنبيه اليومي للأذكار");
                        builder2.setPositiveButton("أفتح الإعدادات", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's own notification settings page, picked by its
                                // package name.
                                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                                context.startActivity(intent);
                            }
                        });
                        builder2.setNegativeButton("إلغاء",null);
                        // The dialog is built from the receiver's context rather than an activity,
                        // which has no window token on a device: there showing it fails and is only
                        // logged.
                        try {
                            builder2.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
    }
}
