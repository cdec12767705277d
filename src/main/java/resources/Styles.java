/*
 * Id of the dialog style; several other classes alias this same R.style.DialogTheme.
 */
package resources;

import com.github.draralor.R;

public final class Styles {
    public static final int DialogTheme = R.style.DialogTheme;
}
