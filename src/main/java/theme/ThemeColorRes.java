package theme;

import com.github.draralor.R;

/**
 * Theme color resource ids read by name.
 */
public class ThemeColorRes {
    public static final int tab_normal = R.color.tab_normal;
}
