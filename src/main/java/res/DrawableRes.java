package res;

import com.github.draralor.R;

public final class DrawableRes {
    public static final int divider = R.drawable.divider;
}
