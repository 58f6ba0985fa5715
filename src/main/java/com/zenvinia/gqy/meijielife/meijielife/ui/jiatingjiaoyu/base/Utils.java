/*
 * Static helpers that turn possibly missing values into display text, convert timestamp strings
 * into formatted dates, and join collections into one string. checkString and joinToString are
 * convenience front ends to the more general checkData and joinTo.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 */

public final class Utils {

    public static final Gson GSON = new GsonBuilder().setLenient().create();

    /**
     * Shared instance used by transDate(String). The overload that takes a pattern string builds a
     * new SimpleDateFormat on every call.
     */
    public static final SimpleDateFormat FORMAT_PLAIN = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static String checkString(Object string) {
        return checkString(string, "");
    }

    public static String checkString(Object string, String def) {
        return checkData(string, def, null, null);
    }

    /**
     * Without a checker, a null source yields def, or extract(null) if an extractor is given. A
     * non-null source goes through the extractor, or through String.valueOf, in which case an
     * empty result becomes def. With a checker, a failing check yields def. For example,
     * checkString(null) gives "" and checkString(12) gives "12".
     */
    public static <T> String checkData(T source, String def, Checker<T> checker, Extractor<T> extractor) {
        String string;
        if (checker == null) {
            if (source == null) {
                string = extractor != null ? extractor.extract(null) : def;
            } else {
                if (extractor == null) {
                    String s = String.valueOf(source);
                    string = !s.isEmpty() ? s : def;
                } else {
                    string = extractor.extract(source);
                }
            }
        } else {
            if (checker.check(source)) {
                string = extractor == null ? String.valueOf(source) : extractor.extract(source);
            } else {
                string = def;
            }
        }

        return string;
    }

    /**
     * date must not be null, because its length is read first. A value that is not a whole number
     * falls back to the current time instead of throwing.
     */
    public static Date getDate(String date) {
        // a 10-digit timestamp is in seconds, convert it to milliseconds
        String s = date;
        if (date.length() == 10) {
            s = date + "000";
        }
        Date d;
        try {
            long l = Long.parseLong(s);
            d = new Date(l);
        } catch (Exception e) {
            Log.e("Utils", e.toString());
            d = new Date();
        }

        return d;
    }

    public static String transDate(String date) {
        return transDate(date, FORMAT_PLAIN);
    }

    public static String transDate(String date, String format) {
        return transDate(getDate(date), new SimpleDateFormat(format, Locale.CHINA));
    }

    public static String transDate(String date, SimpleDateFormat format) {
        return transDate(getDate(date), format);
    }

    public static String transDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static <T> String joinToString(Collection<T> collection, Shrinker<T> shrinker, String separator) {
        String string;
        try {
            string = Utils.<T, StringBuilder>joinTo(new StringBuilder(), collection, shrinker, separator, "", "", -1, "...").toString();
        } catch (IOException e) {
            e.printStackTrace();
            string = "";
        }

        return string;
    }

    /**
     * Writes prefix, then the elements separated by separator, then postfix. A negative limit
     * means no limit. The separator is appended before the limit check, so with limit 2, separator
     * ", " and elements a, b, c the result is "a, b, " followed by truncated.
     */
    public static <T, A extends Appendable> A joinTo(A buffer, Collection<T> collection, Shrinker<T> shrinker, String separator, String prefix, String postfix, int limit, String truncated) throws IOException {
        buffer.append(prefix);
        int count = 0;
        for (T element : collection) {
            count++;
            if (count > 1) {
                buffer.append(separator);
            }
            if (limit >= 0 && count > limit) {
                break;
            }
            buffer.append(shrinker != null ? shrinker.shrink(element) : String.valueOf(element));
        }

        if (limit >= 0 && count > limit) {
            buffer.append(truncated);
        }

        buffer.append(postfix);
        return buffer;
    }

    /**
     * Converts one element to the text joinTo appends. When no Shrinker is passed, String.valueOf
     * is used.
     */
    public interface Shrinker<T> {

        CharSequence shrink(T t);

    }

    public interface Checker<T> {

        boolean check(T t);

    }

    public interface Extractor<T> {

        String extract(T t);

    }

}
