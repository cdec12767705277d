/*
 * Color resource ids for the immersion bar, the selected tab and tab text, aliased from R under
 * these names.
 */
package res;

import com.github.draralor.R;

public final class ColorRes {
    public static final int immersionColor = R.color.immersionColor;
    public static final int tab_selected = R.color.tab_selected;
    public static final int tabText = R.color.tabText;
}
