/*
 * Default dialog theme, which is the same R.style.DialogTheme named in the other theme classes.
 */
package standardres;

import com.github.draralor.R;

public final class DialogTheme {
    public static final int defaultTheme = R.style.DialogTheme;
}
