package com.rensalor.adkarapp;

import java.util.Calendar;
import java.util.TimeZone;

/** Makes the local time read about the given hour, whenever the suite runs, by the default time zone. */
final class LocalHour {
    private LocalHour() {
    }

    /** Sets the zone and returns today's numjour there (Calendar.DAY_OF_WEEK - 1). */
    static int set(int hour) {
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        // Offset that puts the local time at hour:30. At 10:00 UTC, hour 12 gives +150, so
        // GMT+02:30. The :30 keeps half an hour of margin on either side of the hour.
        long offset = Math.floorMod(hour * 60 + 30 - utcMinute, 1440);
        // Kept within plus or minus 12 hours.
        if (offset > 720) {
            offset -= 1440;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        // The local date can differ from UTC's, so the weekday is read after the zone is set.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }
}
