package theme;

import com.github.draralor.R;

/**
 * Style ids read by name.
 */
public class AppStyleIds {
    // One dialog style serves every dialog theme id the code names.
    public static final int BottomSheetEdit = R.style.DialogTheme;
}
