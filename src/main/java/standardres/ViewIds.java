/*
 * View ids; titleId maps to R.id.titleText, not to a resource named titleId.
 */
package standardres;

import com.github.draralor.R;

public final class ViewIds {
    public static final int continueId = R.id.continueId;
    public static final int titleId = R.id.titleText;
}
