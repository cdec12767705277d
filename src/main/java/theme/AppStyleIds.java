package theme;

import com.github.draralor.R;

/**
 * Style ids read by name.
 */
public class AppStyleIds {
    // ---- toolscore
    public static final int BottomSheetEdit = R.style.DialogTheme;
}
