/*
 * Divider and function-item icon ids under upper-case names.
 */
package resources;

import com.github.draralor.R;

public final class DrawableRes {
    public static final int DIVIDER = R.drawable.divider;
    public static final int ICON = R.drawable.ic_function_item;
}
