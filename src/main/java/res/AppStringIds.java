package res;

import com.github.draralor.R;

/**
 * String resource ids read by name.
 */
public class AppStringIds {
    // ---- toolscore
    public static final int toast_connect_failed = R.string.toast_connect_failed;
    public static final int toast_tools_failed = R.string.toast_tools_failed;
    public static final int toast_common_failed = R.string.toast_common_failed;
    public static final int no_device = R.string.no_device;
    public static final int tip_text = R.string.tip_text;
    public static final int key_function_devices = R.string.key_function_devices;
    public static final int key_function_apps = R.string.key_function_apps;
    public static final int key_function_running_apps = R.string.key_function_running_apps;
    public static final int key_function_process = R.string.key_function_process;
    public static final int key_function_screenshot = R.string.key_function_screenshot;
    public static final int key_function_local_file = R.string.key_function_local_file;
    public static final int key_function_remote_file = R.string.key_function_remote_file;
    public static final int key_function_window = R.string.key_function_window;
    public static final int key_function_tv_remote_controller = R.string.key_function_tv_remote_controller;
    public static final int key_function_text_input = R.string.key_function_text_input;
    public static final int key_function_functions = R.string.key_function_functions;
    public static final int key_function_system_monitor = R.string.key_function_system_monitor;
    public static final int key_function_dump_device_info = R.string.key_function_dump_device_info;
    public static final int key_function_prop = R.string.key_function_prop;
    public static final int tab_devices = R.string.tab_devices;
    public static final int tab_apps = R.string.tab_apps;
    public static final int tab_running_apps = R.string.tab_running_apps;
    public static final int tab_process = R.string.tab_process;
    public static final int tab_screenshot = R.string.tab_screenshot;
    public static final int tab_local_file = R.string.tab_local_file;
    public static final int tab_remote_file = R.string.tab_remote_file;
    public static final int tab_window = R.string.tab_window;
    public static final int tab_tv_remote_controller = R.string.tab_tv_remote_controller;
    public static final int tab_text_input = R.string.tab_text_input;
    public static final int tab_functions = R.string.tab_functions;
    public static final int tab_system_monitor = R.string.tab_system_monitor;
    public static final int tab_dump_device_info = R.string.tab_dump_device_info;
    public static final int tab_prop = R.string.tab_prop;
    public static final int device_connecting = R.string.device_connecting;

    // toolspages2: file pages and screenshot
    public static final int title = R.string.title;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int deleteSuccess = R.string.deleteSuccess;
    public static final int pulling = R.string.pulling;
    public static final int pullSuccess = R.string.pullSuccess;
}
