package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time text of the server's timestamps.
 */
public class TestTime {

    /**
     * A timestamp in seconds (as text) to "yyyy-MM-dd HH:mm"; an empty or non-numeric value gives "".
     */
    public static String getStrTime(String seconds) {
        if (seconds == null || seconds.trim().isEmpty()) {
            return "";
        }
        try {
            long time = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
        } catch (NumberFormatException e) {
            return "";
        }
    }

}
