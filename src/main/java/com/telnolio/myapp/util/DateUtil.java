package com.telnolio.myapp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Milliseconds to a day, e.g. 1500000000000 gives "2017-07-14" in China's time zone.
     */
    public static String getTimeYMDByLong(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
