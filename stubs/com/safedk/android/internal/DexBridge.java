// Stand-in for SafeDK's DexBridge (SafeDK instrumentation; not served): there is nothing to instrument.
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
    }
}
