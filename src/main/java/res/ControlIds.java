package res;

import com.github.draralor.R;

/**
 * View and menu item ids read by name.
 */
public class ControlIds {
    // ---- toolscore
    public static final int nav_devices = R.id.nav_devices;
    public static final int nav_apps = R.id.nav_apps;
    public static final int nav_running_apps = R.id.nav_running_apps;
    public static final int nav_process = R.id.nav_process;
    public static final int nav_screenshot = R.id.nav_screenshot;
    public static final int nav_local_file = R.id.nav_local_file;
    public static final int nav_remote_file = R.id.nav_remote_file;
    public static final int nav_window = R.id.nav_window;
    public static final int nav_tv_remote_controller = R.id.nav_tv_remote_controller;
    public static final int nav_text_input = R.id.nav_text_input;
    public static final int nav_functions = R.id.nav_functions;
    public static final int nav_system_monitor = R.id.nav_system_monitor;
    public static final int nav_dump_device_info = R.id.nav_dump_device_info;
    public static final int nav_prop = R.id.nav_prop;
    public static final int nav_toolbox_settings = R.id.nav_toolbox_settings;
    public static final int nav_tip = R.id.nav_tip;
    public static final int nav_help = R.id.nav_help;
}
