package res;

import com.github.draralor.R;

public final class ColorRes {
    // shell
    public static final int tabText = R.color.tabText;
}
