/*
 * Drives the screens under Robolectric and checks them against the database: the list of days, a
 * day's entries and its log, text resizing, copy and share, the audio controls, and the three text
 * pages. Day tests open a day through openDay, which sets douaaActivity's static idJours before
 * building the activity, and reach each shown field through text().
 */
package com.rensalor.adkarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalor.adkarapp.Class.C_Douae;
import com.rensalor.adkarapp.database.DataBaseHelper;
import com.rensalor.adkarapp.database.T_DOUAA;
import com.rensalor.adkarapp.database.T_Jours;
import com.rensalor.adkarapp.database.T_Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The screen shows the day named by the static idJours, so it is set before setupActivity runs
     * onCreate.
     */
    private douaaActivity openDay(int idJour) {
        douaaActivity.idJours = idJour;
        return Robolectric.setupActivity(douaaActivity.class);
    }

    private static TextView text(douaaActivity day, int entry, int view) {
        // Each child of linearDouae is one entry, and its children 0 to 3 are title, subtitle,
        // text and takhrij, the order checked below.
        LinearLayout item = (LinearLayout) ((LinearLayout) day.findViewById(R.id.linearDouae)).getChildAt(entry);
        return (TextView) item.getChildAt(view);
    }

    @Test
    public void daysListShowsADayButtonEachAndOpensTheChosenDay() {
        jourActivity list = Robolectric.setupActivity(jourActivity.class);
        LinearLayout linear = list.findViewById(R.id.linear);
        // One button per seeded day, Sunday first; its label is a fixed prefix followed by the day
        // name.
        assertEquals(7, linear.getChildCount());
        assertEquals("أذكار يوم الأحد", ((Button) linear.getChildAt(0)).getText().toString());

        // Child 2 is Tuesday, numjour 2, so the opened day must be idJour 3.
        linear.getChildAt(2).performClick();
        assertEquals(douaaActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(3), douaaActivity.idJours);
    }

    @Test
    public void dayScreenShowsItsEntriesAndLogsOnlyTodayFromFive() {
        // About 12:30 local time, when opening today's screen must log it; set returns today's
        // numjour in the shifted zone.
        int today = LocalHour.set(12);
        T_Jours jours = new T_Jours(context);
        int idToday = jours.getJoursByNumJour(today).idJour;
        douaaActivity day = openDay(idToday);

        List<C_Douae> entries = new T_DOUAA(context).getJours(idToday);
        assertEquals(entries.size(), ((LinearLayout) day.findViewById(R.id.linearDouae)).getChildCount());
        for (int i = 0; i < entries.size(); i++) {
            C_Douae d = entries.get(i);
            String[] shown = {d.titre, d.sous_titre, d.TEXTDOUAA, d.Takhrija};
            for (int v = 0; v < shown.length; v++) {
                assertEquals(shown[v], text(day, i, v).getText().toString());
            }
        }
        T_Log log = new T_Log(context);
        assertEquals(LocalDate.now(), log.getLog(today).logDateTime.toLocalDate());

        // The next weekday wraps, Saturday 6 becoming Sunday 0; opening it must not log it, since
        // only today is logged.
        int other = (today + 1) % 7;
        openDay(jours.getJoursByNumJour(other).idJour);
        assertNull(log.getLog(other));

        // Today's log is deleted first, so a null after opening at about 3:30 shows that this
        // early opening wrote nothing.
        log.DeleteAllLogOfDay(context, today);
        LocalHour.set(3);
        openDay(idToday);
        assertNull(log.getLog(today));
    }

    @Test
    public void plusAndMinusResizeEveryTextByOneStep() {
        douaaActivity day = openDay(1);
        // Default sizes by view index are title 30, subtitle 24, text 20 and takhrij 16. One plus
        // gives 31, 25, 21 and 17; two minus then give 29, 23, 19 and 15, one step below the
        // start.
        int[] sizes = {30, 24, 20, 16};
        day.findViewById(R.id.plus).performClick();
        // Day 1 is seeded with three entries, hence entry below 3.
        for (int entry = 0; entry < 3; entry++) {
            for (int v = 0; v < 4; v++) {
                assertEquals(sizes[v] + 1, text(day, entry, v).getTextSize(), 0.01);
            }
        }
        day.findViewById(R.id.moin).performClick();
        day.findViewById(R.id.moin).performClick();
        for (int entry = 0; entry < 3; entry++) {
            for (int v = 0; v < 4; v++) {
                assertEquals(sizes[v] - 1, text(day, entry, v).getTextSize(), 0.01);
            }
        }
    }

    @Test
    public void copyAndShareCarryAllTheEntriesText() {
        douaaActivity day = openDay(2);
        // The expected text joins every entry's four fields, each followed by a newline, in stored
        // order.
        StringBuilder all = new StringBuilder();
        for (C_Douae d : new T_DOUAA(context).getJours(2)) {
            all.append(d.titre).append('\n').append(d.sous_titre).append('\n')
                    .append(d.TEXTDOUAA).append('\n').append(d.Takhrija).append('\n');
        }

        day.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(all.toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        day.findViewById(R.id.partager).performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT is an ACTION_SEND carrying the same
        // text as the clipboard.
        Intent chooser = shadowOf(day).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(all.toString(), send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void playWithoutNetworkOnlyWarns() {
        douaaActivity day = openDay(1);
        // A null active network makes the device read as offline; play must only show the warning
        // toast and leave the player IDLE.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        day.findViewById(R.id.btn_play).performClick();
        assertEquals("يرجى التحقق من الانترنيت", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(day.music).getState());
    }

    @Test
    public void aStreamPlaysPausesAndStops() {
        String stream = "http://localhost/adkar.mp3";
        // Day 1 is seeded with audio "null"; writing a stream address gives play something to
        // load.
        try (android.database.sqlite.SQLiteDatabase db = new DataBaseHelper(context).getWritableDatabase()) {
            db.execSQL("UPDATE jours SET audio = ? WHERE idJour = ?", new Object[]{stream, 1});
        }
        // MediaInfo(60000, 500) registers the address as 60 seconds long with a 500 ms preparation
        // delay, which the idleFor of 500 ms below lets elapse.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(60000, 500));
        douaaActivity day = openDay(1);

        // Two rounds show that after stop the player is back in IDLE and can load and play the
        // stream again.
        for (int load = 0; load < 2; load++) {
            // The click returns while the stream is still preparing; it plays once prepared.
            day.findViewById(R.id.btn_play).performClick();
            assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(day.music).getState());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(day.audioLoaded);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(day.music).getState());
            day.findViewById(R.id.btn_pause).performClick();
            assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(day.music).getState());
            day.findViewById(R.id.btn_stop).performClick();
            assertFalse(day.music.isPlaying());
            assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(day.music).getState());
        }
    }

    @Test
    public void stopAndPlayWithNoSoundLoadedNeitherCrashNorStartThePlayer() {
        douaaActivity day = openDay(1);
        // Calls in a wrong state fail as on a device: an error state, or an exception.
        shadowOf(day.music).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // With audio still "null", stop comes before anything was loaded and play has no address;
        // neither may throw, audioLoaded stays false and the player stays IDLE.
        day.findViewById(R.id.btn_stop).performClick();
        day.findViewById(R.id.btn_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(day.audioLoaded);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(day.music).getState());
    }

    @Test
    public void eachPageShowsItsTextAndItsBackIconClosesIt() {
        Class<?>[] pages = {MoukadimaActivity.class, khatimaActivity.class, aboutProgrameActivity.class};
        int[] texts = {R.string.intro_moukedima, R.string.textkhatima, R.string.text_aboutProgramme};
        // pages and texts pair by index; innerText gathers the text of the whole window, so the
        // string may sit in any view.
        for (int i = 0; i < pages.length; i++) {
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.setupActivity((Class<Activity>) pages[i]);
            String text = context.getString(texts[i]);
            assertFalse(text.isEmpty());
            assertTrue(shadowOf(page.getWindow().getDecorView()).innerText().contains(text));
            // imageMenu is each page's back icon; a click must finish the activity.
            page.findViewById(R.id.imageMenu).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
