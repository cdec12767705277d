/*
 * Background color id for the shell, under an upper-case name.
 */
package theme;

import com.github.draralor.R;

public final class ColorIds {
    public static final int SHELL_BACKGROUND = R.color.SHELL_BACKGROUND;
}
