package theme;

import com.github.draralor.R;

public final class ColorIds {
    // shell
    public static final int SHELL_BACKGROUND = R.color.SHELL_BACKGROUND;
}
