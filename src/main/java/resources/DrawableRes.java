package resources;

import com.github.draralor.R;

/**
 * Resource ids read by the code under this name (aliases of R).
 */
public final class DrawableRes {
    // toolspages1
    // A drawable file name must be lower case, so ICON is the drawable ic_function_item.
    public static final int ICON = R.drawable.ic_function_item;
}
