/*
 * Writes a message to Android's info-level log under the given tag.
 */
package app.lib.ads.util.log;

import android.util.Log;

public class LogUtil {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
