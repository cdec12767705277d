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
    // toolspages1
    public static final int backup_launch = R.string.backup_launch;
    public static final int clear = R.string.clear;
    public static final int package_options_uninstall = R.string.package_options_uninstall;
    public static final int package_options_boot = R.string.package_options_boot;
    public static final int package_options_forbidden = R.string.package_options_forbidden;
    public static final int package_options_kill = R.string.package_options_kill;
    public static final int package_options_clean = R.string.package_options_clean;
    public static final int package_options_details = R.string.package_options_details;
    public static final int base_0_delete = R.string.base_0_delete;
    public static final int install = R.string.install;
    public static final int install_to_version = R.string.install_to_version;
    public static final int install_to_update = R.string.install_to_update;
    public static final int package_options_extract = R.string.package_options_extract;
    public static final int package_options_share = R.string.package_options_share;
    public static final int failed = R.string.failed;
    public static final int mayFail = R.string.mayFail;
    public static final int noDeviceConnected = R.string.noDeviceConnected;
    public static final int appInfoPackageName = R.string.appInfoPackageName;
    public static final int appInfoVersionName = R.string.appInfoVersionName;
    public static final int appInfoVersionCode = R.string.appInfoVersionCode;
    public static final int appInfoUid = R.string.appInfoUid;
    public static final int appInfoMinSdk = R.string.appInfoMinSdk;
    public static final int appInfoTargetSdk = R.string.appInfoTargetSdk;
    public static final int appInfoFirstInstallTime = R.string.appInfoFirstInstallTime;
    public static final int appInfoLastUpdateTime = R.string.appInfoLastUpdateTime;
    public static final int appInfoSourceDir = R.string.appInfoSourceDir;
    public static final int appInfoDataDir = R.string.appInfoDataDir;
}
