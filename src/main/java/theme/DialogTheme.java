package theme;

import com.github.draralor.R;

/**
 * Dialog theme ids read by name.
 */
public class DialogTheme {
    public static final int THEME = R.style.DialogTheme;
    // One dialog style serves every dialog theme id the code names.
    public static final int dialogTheme = R.style.DialogTheme;
}
