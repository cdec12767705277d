package res;

import com.github.draralor.R;

/**
 * Fragment container view ids read by name.
 */
public class FragmentContainerRes {
    // ---- toolscore
    public static final int fragmentContainer = R.id.fragmentContainer;
}
