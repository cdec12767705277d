/*
 * Drawable resource ids read by name. They cover the tab icons in selected and normal pairs, a
 * divider, and the shell screen's action, output-state and tab-background images. Each field only
 * copies an R.drawable id.
 */
package res;

import com.github.draralor.R;

public final class DrawableIds {
    public static final int connectIcon = R.drawable.connect_icon;
    public static final int faqIcon = R.drawable.faq_icon;
    public static final int settingsIcon = R.drawable.settings_icon;
    public static final int toolboxIcon = R.drawable.toolbox_icon;
    /**
     * Every tab from here down has one selected id and one normal id, so changing a tab's icon
     * means changing both of its fields.
     */
    public static final int ic_tab_devices_selected = R.drawable.ic_tab_devices_selected;
    public static final int ic_tab_devices_normal = R.drawable.ic_tab_devices_normal;
    public static final int ic_tab_apps_selected = R.drawable.ic_tab_apps_selected;
    public static final int ic_tab_apps_normal = R.drawable.ic_tab_apps_normal;
    public static final int ic_tab_running_apps_selected = R.drawable.ic_tab_running_apps_selected;
    public static final int ic_tab_running_apps_normal = R.drawable.ic_tab_running_apps_normal;
    public static final int ic_tab_process_selected = R.drawable.ic_tab_process_selected;
    public static final int ic_tab_process_normal = R.drawable.ic_tab_process_normal;
    public static final int ic_tab_screenshot_selected = R.drawable.ic_tab_screenshot_selected;
    public static final int ic_tab_screenshot_normal = R.drawable.ic_tab_screenshot_normal;
    public static final int ic_tab_file_selected = R.drawable.ic_tab_file_selected;
    public static final int ic_tab_file_normal = R.drawable.ic_tab_file_normal;
    public static final int ic_tab_window_selected = R.drawable.ic_tab_window_selected;
    public static final int ic_tab_window_normal = R.drawable.ic_tab_window_normal;
    public static final int ic_tab_remote_controller_selected = R.drawable.ic_tab_remote_controller_selected;
    public static final int ic_tab_remote_controller_normal = R.drawable.ic_tab_remote_controller_normal;
    public static final int ic_tab_text_input_selected = R.drawable.ic_tab_text_input_selected;
    public static final int ic_tab_text_input_normal = R.drawable.ic_tab_text_input_normal;
    public static final int ic_tab_functions_selected = R.drawable.ic_tab_functions_selected;
    public static final int ic_tab_functions_normal = R.drawable.ic_tab_functions_normal;
    public static final int ic_tab_system_monitor_selected = R.drawable.ic_tab_system_monitor_selected;
    public static final int ic_tab_system_monitor_normal = R.drawable.ic_tab_system_monitor_normal;
    public static final int ic_tab_device_info_selected = R.drawable.ic_tab_device_info_selected;
    public static final int ic_tab_device_info_normal = R.drawable.ic_tab_device_info_normal;
    public static final int ic_tab_prop_selected = R.drawable.ic_tab_prop_selected;
    public static final int ic_tab_prop_normal = R.drawable.ic_tab_prop_normal;
    /**
     * Points at R.drawable.divider, the same resource as res.DrawableRes.divider and
     * resources.DrawableRes.DIVIDER, so changing that drawable changes what all three names show.
     */
    public static final int divider = R.drawable.divider;
    /**
     * The upper-case names and the output and tab names below map to shell_ drawables whose
     * resource names differ from the field names. A search for ICON_ACTION_SHOW among the
     * resources finds nothing; look for shell_action_show instead.
     */
    public static final int ICON_ACTION_SHOW = R.drawable.shell_action_show;
    public static final int ICON_ACTION_HIDE = R.drawable.shell_action_hide;
    /**
     * There is one icon for stopped output and one for running output, so a view showing the
     * output state picks between these two ids.
     */
    public static final int outputStoppedIcon = R.drawable.shell_output_stopped;
    public static final int outputRunningIcon = R.drawable.shell_output_running;
    /**
     * These are the shell tab backgrounds for the selected and the unselected state.
     */
    public static final int tabSelectedBackground = R.drawable.shell_tab_selected;
    public static final int tabUnselectedBackground = R.drawable.shell_tab_unselected;
}
