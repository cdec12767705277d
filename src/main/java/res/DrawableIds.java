package res;

import com.github.draralor.R;

/**
 * Resource ids read by the code under this name (aliases of R).
 */
public final class DrawableIds {
    // toolspages1
    public static final int divider = R.drawable.divider;
}
