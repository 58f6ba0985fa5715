package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A picked "year-month-day" date to the server's timestamp in seconds.
 */
public class testString2Date {

    /**
     * "2018-1-28" (or "2018-01-28") to the seconds of that day's start, local time; 0 when the
     * text is empty or not such a date.
     */
    public static long testString2Date(String date) {
        if (date == null || date.trim().isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.trim()).getTime() / 1000L;
        } catch (ParseException e) {
            return 0;
        }
    }

}
