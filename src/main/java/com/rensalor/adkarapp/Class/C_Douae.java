package com.rensalor.adkarapp.Class;

/** One entry of a day: title, subtitle, the text itself and its takhrij. */
public class C_Douae {
    /**
     * Filled by T_DOUAA.getJours from one douaa row, one field per column.
     */
    public String titre;
    public String sous_titre;
    public String TEXTDOUAA;
    public String Takhrija;
}
