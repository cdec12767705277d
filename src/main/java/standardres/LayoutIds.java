/*
 * Layout ids for the continue, single-button and rating views; layoutSingleButton duplicates
 * resources.LayoutIds.layoutSingleButton.
 */
package standardres;

import com.github.draralor.R;

public final class LayoutIds {
    public static final int continueLayout = R.layout.continue_layout;
    public static final int layoutSingleButton = R.layout.layout_single_button;
    public static final int ratingLayout = R.layout.rating_layout;
}
