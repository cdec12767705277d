/*
 * Gives shared code a fixed name for the about icon resource id.
 */
package commonres;

import com.github.draralor.R;

public final class IconIds {
    public static final int aboutIcon = R.drawable.about_icon;
}
