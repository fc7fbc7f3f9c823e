package com.rensalor.adkarapp.Class;

/**
 * One weekday: numjour counts from 0 (Sunday) to 6 (Saturday), audio is the recording's address or
 * the literal "null".
 */
public class C_Jours {
    /**
     * In the seeded rows idJour is always numjour + 1.
     */
    public int idJour;
    public String jour;
    public int numjour;
    public String audio;
}
