package res;

import com.github.draralor.R;

/**
 * Layout resource ids read by name.
 */
public class LayoutRes {
    // ---- toolscore
    public static final int activityToolboxSetting = R.layout.activity_toolbox_setting;
}
