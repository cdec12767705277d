package res;

import com.github.draralor.R;

public final class ColorRes {
    public static final int immersionColor = R.color.immersionColor;
}
