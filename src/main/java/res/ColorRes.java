package res;

import com.github.draralor.R;

/**
 * Color resource ids read by name.
 */
public class ColorRes {
    // ---- toolscore
    public static final int tab_selected = R.color.tab_selected;
}
