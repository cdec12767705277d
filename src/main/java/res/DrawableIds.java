package res;

import com.github.draralor.R;

public final class DrawableIds {
    // shell (drawable file names are lower case, hence the different names)
    public static final int ICON_ACTION_SHOW = R.drawable.shell_action_show;
    public static final int ICON_ACTION_HIDE = R.drawable.shell_action_hide;
    public static final int outputStoppedIcon = R.drawable.shell_output_stopped;
    public static final int outputRunningIcon = R.drawable.shell_output_running;
    public static final int tabSelectedBackground = R.drawable.shell_tab_selected;
    public static final int tabUnselectedBackground = R.drawable.shell_tab_unselected;
}
