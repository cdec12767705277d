/*
 * Offers a report(tag, msg) hook whose body is empty, so calls to it have no effect.
 */
package app.lib.common.util;

public class EmptyHelper {

    public static void report(String tag, String msg) {
    }
}
