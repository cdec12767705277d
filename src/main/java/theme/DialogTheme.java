package theme;

import com.github.draralor.R;

/**
 * Dialog theme ids read by name.
 */
public class DialogTheme {
    // ---- toolscore
    public static final int THEME = R.style.DialogTheme;
}
