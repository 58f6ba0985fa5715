/*
 * Converts between second-based server timestamps and display strings, and answers calendar
 * questions about today or a given month. Each call makes its own SimpleDateFormat or Calendar, so
 * nothing is shared between threads. Formatting and parsing use the device's default time zone.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具。服务器的时间戳以秒为单位。
 */
public class DataUtils {
    /** 时间选择框写出的格式，如 2018年05月01日08:30 */
    private static final String FORMAT_DATA = "yyyy年MM月dd日HH:mm";
    /**
     * Example output: 2018.05.01.
     */
    private static final String FORMAT_DATE2 = "yyyy.MM.dd";

    /**
     * 秒级时间戳转为“yyyy年MM月dd日HH:mm”
     */
    public static String getTimeData(long seconds) {
        // Seconds are multiplied by 1000 because Date takes milliseconds; the long literal keeps
        // the product in long range.
        return new SimpleDateFormat(FORMAT_DATA, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    public static String getTimeData(String seconds) {
        // The string is trimmed before parsing; text that is not a number throws
        // NumberFormatException.
        return getTimeData(Long.parseLong(seconds.trim()));
    }

    /**
     * “yyyy年MM月dd日HH:mm”转为秒级时间戳；解析失败时返回“0”
     */
    public static String getTimeStamp(String time) {
        try {
            Date date = new SimpleDateFormat(FORMAT_DATA, Locale.CHINA).parse(time);
            // Dividing by 1000 cuts off milliseconds, which this minute-precision format never
            // produces anyway.
            return String.valueOf(date.getTime() / 1000L);
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * 秒级时间戳转为“yyyy.MM.dd”
     */
    public static String getTimeDate2(long seconds) {
        return new SimpleDateFormat(FORMAT_DATE2, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    public static String getTimeDate2(String seconds) {
        return getTimeDate2(Long.parseLong(seconds.trim()));
    }

    public static int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，1-12
     */
    public static int getCurMonth() {
        // Calendar.MONTH starts at 0 for January, so 1 is added.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天是星期几，按 Calendar 的计法：周日为 1，周一为 2 … 周六为 7
     */
    public static int getCurWay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 某年某月（1-12）的天数
     */
    public static int getDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets the day of month. Without it, on the 31st, setting February would roll over
        // into March and give March's day count. Example: getDay(2020, 2) gives 29.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 日期（yyyy-MM-dd）date2 是否晚于 date1；有一个无法解析时为 false
     */
    public static boolean isDate2Bigger(String date1, String date2) {
        if (date1 == null || date2 == null) return false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // The comparison is strict, so equal dates give false.
            return sdf.parse(date2).getTime() > sdf.parse(date1).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 按给定格式比较两个时间：time1 早于 time2 为 -1，相同为 0，晚于为 1；无法解析时为 0
     */
    public static int result(String format, String time1, String time2) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // Example: format "HH:mm" with "08:30" and "09:00" gives -1.
            return Long.signum(sdf.parse(time1).getTime() - sdf.parse(time2).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
