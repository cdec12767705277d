package res;

import com.github.draralor.R;

/**
 * Ids of the views that hold fragments.
 */
public final class FragmentContainerRes {

    // toolspages2: file pages and screenshot
    public static final int container = R.id.fragment_container;
}
