/*
 * View ids of fragment containers; the field container holds R.id.fragment_container under a
 * shorter name.
 */
package res;

import com.github.draralor.R;

public final class FragmentContainerRes {
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int fragment_container_view = R.id.fragment_container_view;
    public static final int container = R.id.fragment_container;
}
