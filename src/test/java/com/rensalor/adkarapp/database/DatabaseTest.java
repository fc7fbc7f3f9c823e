/*
 * Checks the seeded database through the DAOs alone: the seven days and their lookups, one day's
 * entries in order, the log's insert, read and delete, and that a log written under a day's
 * numjour is found by a numjour lookup.
 */
package com.rensalor.adkarapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.rensalor.adkarapp.Class.C_Douae;
import com.rensalor.adkarapp.Class.C_Jours;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachWeekdayNumberFindsItsDayAndAllSevenComeInOrder() {
        T_Jours jours = new T_Jours(context);
        List<C_Jours> all = jours.getAllJours();
        assertEquals(7, all.size());
        // For each numjour the three lookups must agree, by numjour, by position in getAllJours
        // and by idJour; audio is the seeded text "null".
        for (int numjour = 0; numjour < 7; numjour++) {
            C_Jours day = jours.getJoursByNumJour(numjour);
            assertEquals(numjour, day.numjour);
            assertEquals(day.jour, all.get(numjour).jour);
            assertEquals(day.jour, jours.getJours(day.idJour).jour);
            assertEquals("null", day.audio);
        }
        assertEquals("الأحد", all.get(0).jour);
        assertEquals("السبت", all.get(6).jour);
    }

    @Test
    public void aDaysEntriesComeBackCompleteAndInOrder() {
        // idJour 1 is Sunday, numjour 0, so its window over ADKAR starts at index 0; day 2 starts
        // at index 1, hence a different first title.
        List<C_Douae> entries = new T_DOUAA(context).getJours(1);
        String[] titles = {"التسبيح", "التهليل", "الاستغفار"};
        assertEquals(titles.length, entries.size());
        for (int i = 0; i < titles.length; i++) {
            C_Douae d = entries.get(i);
            assertEquals(titles[i], d.titre);
            for (String field : new String[]{d.sous_titre, d.TEXTDOUAA, d.Takhrija}) {
                assertFalse(field.isEmpty());
            }
        }
        assertEquals("سبحان الله وبحمده", entries.get(0).TEXTDOUAA);
        assertFalse(new T_DOUAA(context).getJours(2).get(0).titre.equals(titles[0]));
    }

    @Test
    public void logIsDatedTodayUntilDeletedAndADayWithoutLogGivesNull() {
        T_Log log = new T_Log(context);
        log.InsertLog(context, 2);
        assertEquals(LocalDate.now(), log.getLog(2).logDateTime.toLocalDate());
        // Nothing was inserted for day 3, so getLog returns null rather than throwing.
        assertNull(log.getLog(3));
        log.DeleteAllLogOfDay(context, 2);
        assertNull(log.getLog(2));
    }

    @Test
    public void theLogDouaaActivityWritesIsTheOneTheAlarmFinds() {
        // douaaActivity writes under the opened day's numjour; AlarmReceiver looks today's day up by
        // Calendar.DAY_OF_WEEK - 1 and reads its log.
        T_Jours jours = new T_Jours(context);
        // idJour 4 is Wednesday with numjour 3, so the log is written under 3.
        int written = jours.getJours(4).numjour;
        new T_Log(context).InsertLog(context, written);

        // Looking up numjour 3 must return idJour 4, since idJour is numjour + 1, and the log
        // written above must be found under its numjour.
        C_Jours today = jours.getJoursByNumJour(3);
        assertEquals(4, today.idJour);
        assertEquals(LocalDate.now(), new T_Log(context).getLog(today.numjour).logDateTime.toLocalDate());
    }
}
