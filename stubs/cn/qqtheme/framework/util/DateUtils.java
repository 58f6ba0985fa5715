// Stand-in for cn.qqtheme.framework.util.DateUtils (WheelPicker library): a date text in the given pattern to a
// Unix time in seconds (the form the app's server keeps coupon times in); 0 when the text does not parse.
package cn.qqtheme.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    public static long dateToLong(String dateStr, String dataFormat) {
        try {
            return new SimpleDateFormat(dataFormat, Locale.getDefault()).parse(dateStr).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
