/*
 * Reads one day's entries from the douaa table into C_Douae objects, opening and closing the
 * database on each call.
 */
package com.rensalor.adkarapp.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rensalor.adkarapp.Class.C_Douae;

import java.util.ArrayList;
import java.util.List;

public class T_DOUAA {
    private final DataBaseHelper helper;

    public T_DOUAA(Context context) {
        helper = new DataBaseHelper(context);
    }

    /** The entries of one day, in the order they were stored. */
    public List<C_Douae> getJours(Integer idJour) {
        List<C_Douae> liste = new ArrayList<>();
        // idJour is bound as text; a null idJour becomes the text "null", which matches no row, so
        // the list comes back empty. ORDER BY idDouaa follows the AUTOINCREMENT insertion order.
        try (SQLiteDatabase db = helper.getReadableDatabase(); Cursor c = db.rawQuery(
                "SELECT titre, sous_titre, textdouaa, takhrij FROM douaa WHERE idJour = ? ORDER BY idDouaa",
                new String[]{String.valueOf(idJour)})) {
            while (c.moveToNext()) {
                C_Douae d = new C_Douae();
                d.titre = c.getString(0);
                d.sous_titre = c.getString(1);
                d.TEXTDOUAA = c.getString(2);
                d.Takhrija = c.getString(3);
                liste.add(d);
            }
        }
        return liste;
    }
}
