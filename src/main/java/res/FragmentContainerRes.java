package res;

import com.github.draralor.R;

/**
 * Fragment container view ids read by name.
 */
public class FragmentContainerRes {
    // ---- toolscore
    public static final int fragmentContainer = R.id.fragmentContainer;

    // toolspages2: file pages and screenshot
    public static final int container = R.id.fragment_container;
}
