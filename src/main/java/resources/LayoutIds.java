/*
 * Id of the single-button layout; standardres.LayoutIds also holds this same id.
 */
package resources;

import com.github.draralor.R;

public final class LayoutIds {
    public static final int layoutSingleButton = R.layout.layout_single_button;
}
