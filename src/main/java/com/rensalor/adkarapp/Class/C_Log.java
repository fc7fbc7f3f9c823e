package com.rensalor.adkarapp.Class;

import java.time.LocalDateTime;

/** When a day's adhkar were last opened. */
public class C_Log {
    /**
     * Parsed from the ISO text T_Log.InsertLog stores: local time, with no zone.
     */
    public LocalDateTime logDateTime;
}
