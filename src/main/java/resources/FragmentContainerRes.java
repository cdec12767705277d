package resources;

import com.github.draralor.R;

/**
 * Ids of the views that hold child fragments.
 */
public final class FragmentContainerRes {

    // toolspages2: file pages and screenshot
    public static final int CONTAINER = R.id.containerView;
}
