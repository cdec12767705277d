/*
 * Gathers the app's drawable resource ids for the adb, shell, terminal, warning, clear, copy and
 * settings icons into int fields, assigned once in a static block when the class is first loaded.
 */
package adb.terminal;

import com.github.draralor.R;

public final class AdbRes {
    public static final int iconAdb;
    public static final int iconShell;
    public static final int iconTerminal;
    public static final int iconWarning;
    public static final int iconClear;
    public static final int iconCopy;
    public static final int iconSettings;
    static {
        // Because these fields are assigned in a static block, they are not compile-time
        // constants, so readers get the R values at run time instead of inlined copies.
        iconAdb = R.drawable.ic_adb_24;
        iconShell = R.drawable.ic_shell_24;
        iconTerminal = R.drawable.ic_terminal_24;
        iconWarning = R.drawable.ic_warning_24;
        iconClear = R.drawable.ic_clear_24;
        iconCopy = R.drawable.ic_copy_24;
        iconSettings = R.drawable.ic_setting;
    }
}
