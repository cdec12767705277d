package theme;

import com.github.draralor.R;

/**
 * Style ids read by the code under this name (aliases of R).
 */
public final class DialogTheme {
    // toolspages1
    // One dialog style serves every dialog theme id the code names.
    public static final int dialogTheme = R.style.DialogTheme;
}
