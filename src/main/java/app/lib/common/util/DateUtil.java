package app.lib.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the file lists and the timestamps used in saved file names.
 */
public class DateUtil {

    /**
     * "yyyy-MM-dd HH:mm:ss" in the device's time zone, for an epoch time in milliseconds.
     */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /**
     * The current time as "yyyyMMdd_HHmmss_SSS", safe to use in a file name.
     */
    public static String timestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
