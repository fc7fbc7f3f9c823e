/*
 * Builds the three tables and seeds them once, in onCreate: one jours row per entry of JOURS,
 * ADKAR_PAR_JOUR douaa rows per day taken from a sliding window over ADKAR, and an empty log table
 * that T_Log fills. T_Jours, T_DOUAA and T_Log each construct their own helper and read or write
 * these tables.
 */
package com.rensalor.adkarapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the app's database: the seven weekdays, each with its adhkar, and the log of the days
 * that were opened.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    // Sunday first, so that numjour (0 .. 6) is Calendar.DAY_OF_WEEK - 1; idJour is numjour + 1.
    private static final String[] JOURS = {"الأحد", "الإثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت"};

    // title, subtitle, text, takhrij
    private static final String[][] ADKAR = {
            {"التسبيح", "مائة مرة", "سبحان الله وبحمده", "رواه البخاري ومسلم"},
            {"التهليل", "عشر مرات", "لا إله إلا الله وحده لا شريك له، له الملك وله الحمد وهو على كل شيء قدير", "رواه البخاري ومسلم"},
            {"الاستغفار", "مائة مرة", "أستغفر الله وأتوب إليه", "رواه البخاري"},
            {"التحصين", "ثلاث مرات", "بسم الله الذي لا يضر مع اسمه شيء في الأرض ولا في السماء وهو السميع العليم", "رواه أبو داود والترمذي"},
            {"الرضا", "ثلاث مرات", "رضيت بالله ربا وبالإسلام دينا وبمحمد صلى الله عليه وسلم نبيا", "رواه أبو داود"},
            {"الصباح", "مرة واحدة", "اللهم بك أصبحنا وبك أمسينا وبك نحيا وبك نموت وإليك النشور", "رواه الترمذي"},
            {"التوكل", "سبع مرات", "حسبي الله لا إله إلا هو عليه توكلت وهو رب العرش العظيم", "رواه أبو داود"},
    };

    // Each day reads three of the adkar above, starting with its own.
    private static final int ADKAR_PAR_JOUR = 3;

    public DataBaseHelper(Context context) {
        // SQLiteOpenHelper calls onCreate only when adkar.db does not exist yet, so edits to JOURS
        // or ADKAR reach only a newly created database.
        super(context, "adkar.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE jours (idJour INTEGER PRIMARY KEY, jour TEXT, numjour INTEGER, audio TEXT)");
        db.execSQL("CREATE TABLE douaa (idDouaa INTEGER PRIMARY KEY AUTOINCREMENT, idJour INTEGER, titre TEXT, sous_titre TEXT, textdouaa TEXT, takhrij TEXT)");
        db.execSQL("CREATE TABLE log (idLog INTEGER PRIMARY KEY AUTOINCREMENT, day INTEGER, logDateTime TEXT)");
        for (int numjour = 0; numjour < JOURS.length; numjour++) {
            // audio is stored as the four-letter text 'null', not SQL NULL, and that text is what
            // a day's row reads back until an address replaces it.
            db.execSQL("INSERT INTO jours VALUES (?, ?, ?, 'null')", new Object[]{numjour + 1, JOURS[numjour], numjour});
            for (int k = 0; k < ADKAR_PAR_JOUR; k++) {
                // The modulo wraps the window around ADKAR: Saturday, numjour 6, takes k = 0, 1, 2
                // as indices 6, 0 and 1, while Sunday, numjour 0, takes 0, 1 and 2.
                String[] d = ADKAR[(numjour + k) % ADKAR.length];
                db.execSQL("INSERT INTO douaa (idJour, titre, sous_titre, textdouaa, takhrij) VALUES (?, ?, ?, ?, ?)",
                        new Object[]{numjour + 1, d[0], d[1], d[2], d[3]});
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
