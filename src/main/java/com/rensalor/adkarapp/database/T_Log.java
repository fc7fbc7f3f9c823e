/*
 * Records when a day's adhkar were opened: InsertLog appends a row stamped with the local time,
 * getLog reads back the newest row for a day, and DeleteAllLogOfDay clears that day so getLog
 * returns null again.
 */
package com.rensalor.adkarapp.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rensalor.adkarapp.Class.C_Log;

import java.time.LocalDateTime;

/** The days whose adhkar were opened, keyed by numjour. */
public class T_Log {
    private final DataBaseHelper helper;

    public T_Log(Context context) {
        helper = new DataBaseHelper(context);
    }

    /** The day's newest log, or null when there is none. */
    public C_Log getLog(int day) {
        // A day can hold several rows; idLog DESC picks the row inserted last.
        try (SQLiteDatabase db = helper.getReadableDatabase(); Cursor c = db.rawQuery(
                "SELECT logDateTime FROM log WHERE day = ? ORDER BY idLog DESC LIMIT 1",
                new String[]{String.valueOf(day)})) {
            if (!c.moveToFirst()) {
                return null;
            }
            C_Log log = new C_Log();
            // The text is LocalDateTime.toString() output written by InsertLog, which
            // LocalDateTime.parse reads back; it carries no zone.
            log.logDateTime = LocalDateTime.parse(c.getString(0));
            return log;
        }
    }

    public void DeleteAllLogOfDay(Context context, int day) {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            db.execSQL("DELETE FROM log WHERE day = ?", new Object[]{day});
        }
    }

    public void InsertLog(Context context, int day) {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            db.execSQL("INSERT INTO log (day, logDateTime) VALUES (?, ?)",
                    new Object[]{day, LocalDateTime.now().toString()});
        }
    }
}
