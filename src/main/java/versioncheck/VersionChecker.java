package versioncheck;

import android.content.Context;

/**
 * Checks the app against the platform version a feature was written for.
 */
public class VersionChecker {

    /**
     * A platform/app version: majorVersion is the API level; the other fields describe the same
     * version and are informational.
     */
    public static class Info {
        public int majorVersion;
        public String minorVersion;
        public int patchVersion;
        public int buildNumber;
        public String versionName;
    }

    /**
     * True when the app targets at least the API level in expect.majorVersion.
     */
    public static boolean check(Context context, Info expect) {
        if (context == null || expect == null) {
            return false;
        }
        return context.getApplicationInfo().targetSdkVersion >= expect.majorVersion;
    }
}
