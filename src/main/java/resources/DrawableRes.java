package resources;

import com.github.draralor.R;

/**
 * Drawable resource ids read by the tools pages.
 */
public final class DrawableRes {

    // toolspages2: file pages and screenshot
    public static final int DIVIDER = R.drawable.divider;
}
