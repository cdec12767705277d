/*
 * Layout ids for the helper, logcat settings and toolbox settings screens, and for a shell tab
 * item, under renamed fields.
 */
package res;

import com.github.draralor.R;

public final class LayoutRes {
    public static final int activityHelper = R.layout.activity_helper;
    public static final int activity_logcat_settings = R.layout.activity_logcat_settings;
    public static final int activityToolboxSetting = R.layout.activity_toolbox_setting;
    public static final int tabItem = R.layout.shell_tab_item;
}
