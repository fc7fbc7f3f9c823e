/*
 * Reads weekday rows from the jours table; all three getters pass their SQL to query, which maps
 * each row's four columns, in select order, onto one C_Jours.
 */
package com.rensalor.adkarapp.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rensalor.adkarapp.Class.C_Jours;

import java.util.ArrayList;
import java.util.List;

public class T_Jours {
    private final DataBaseHelper helper;

    public T_Jours(Context context) {
        helper = new DataBaseHelper(context);
    }

    public List<C_Jours> getAllJours() {
        // idJour order runs Sunday to Saturday, since the seed gives Sunday idJour 1.
        return query("SELECT idJour, jour, numjour, audio FROM jours ORDER BY idJour");
    }

    public C_Jours getJours(Integer idJour) {
        // get(0) throws IndexOutOfBoundsException when no row matches, for instance idJour 8
        // against the seeded ids 1 to 7; numjour outside 0 to 6 fails the same way below.
        return query("SELECT idJour, jour, numjour, audio FROM jours WHERE idJour = ?", String.valueOf(idJour)).get(0);
    }

    public C_Jours getJoursByNumJour(int numjour) {
        return query("SELECT idJour, jour, numjour, audio FROM jours WHERE numjour = ?", String.valueOf(numjour)).get(0);
    }

    private List<C_Jours> query(String sql, String... args) {
        List<C_Jours> liste = new ArrayList<>();
        try (SQLiteDatabase db = helper.getReadableDatabase(); Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                C_Jours j = new C_Jours();
                j.idJour = c.getInt(0);
                j.jour = c.getString(1);
                j.numjour = c.getInt(2);
                j.audio = c.getString(3);
                liste.add(j);
            }
        }
        return liste;
    }
}
