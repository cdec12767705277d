package theme;

import com.github.draralor.R;

/**
 * Theme drawable ids read by name.
 */
public class ThemeIds {
    public static final int tab_item = R.drawable.tab_item;
}
