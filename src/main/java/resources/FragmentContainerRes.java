/*
 * Holds the id of containerView, the view that fragments are placed into.
 */
package resources;

import com.github.draralor.R;

public final class FragmentContainerRes {
    public static final int CONTAINER = R.id.containerView;
}
