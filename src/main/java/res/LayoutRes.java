package res;

import com.github.draralor.R;

public final class LayoutRes {
    // shell (layout file names are lower case, hence the different name)
    public static final int tabItem = R.layout.shell_tab_item;
}
