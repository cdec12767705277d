package app.lib.common.util;

import java.util.Locale;

/**
 * Human-readable file sizes.
 */
public class FileSizeUtil {

    /**
     * Bytes as "512B", "1.50KB", "3.20MB" or "1.05GB" (1024 steps).
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size;
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
