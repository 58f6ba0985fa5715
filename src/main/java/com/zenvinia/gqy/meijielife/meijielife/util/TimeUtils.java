/*
 * Converts between timestamp values and date text with SimpleDateFormat, in the default time zone.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // The input is seconds since the epoch, scaled to milliseconds: "60" is one minute after
        // 1970-01-01 UTC; non-numeric text throws NumberFormatException.
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000));
        return re_StrTime;
    }

    /**
     * 将时间字符串按给定格式解析为毫秒时间戳，解析失败时返回0
     *
     * @param format : "yyyy-MM-dd HH:mm:ss"    "yyyyMMdd"
     */

    public static long getTimeStamp(String timeStr , String format){

        SimpleDateFormat format1 = new SimpleDateFormat(format);
        // 0 is ambiguous, because a string that names the epoch instant also gives 0.
        long time = 0;
        try {
            time = format1.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

}
