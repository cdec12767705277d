package res;

import com.github.draralor.R;

/**
 * Drawable resource ids read by the app's screens.
 */
public final class DrawableRes {

    // toolspages2: file pages and screenshot
    public static final int divider = R.drawable.divider;
}
