/*
 * Gives shared code fixed names for three of the app's string resource ids.
 */
package commonres;

import com.github.draralor.R;

public final class CommonStringIds {
    public static final int aboutTitle = R.string.aboutTitle;
    public static final int cancelText = R.string.cancelText;
    public static final int privacyTitle = R.string.privacyTitle;
}
