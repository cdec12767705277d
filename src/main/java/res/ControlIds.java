package res;

import com.github.draralor.R;

public final class ControlIds {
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
    public static final int up = R.id.up;
    public static final int right = R.id.right;
    public static final int down = R.id.down;
    public static final int left = R.id.left;
    public static final int center = R.id.center;
    public static final int power = R.id.power;
    public static final int mute = R.id.mute;
    public static final int home = R.id.home;
    public static final int back = R.id.back;
    public static final int menu = R.id.menu;
    public static final int volumeUp = R.id.volumeUp;
    public static final int volumeUpSecondary = R.id.volumeUpSecondary;
    public static final int volumeDown = R.id.volumeDown;
    public static final int volumeDownSecondary = R.id.volumeDownSecondary;
    public static final int num0 = R.id.num0;
    public static final int num1 = R.id.num1;
    public static final int num2 = R.id.num2;
    public static final int num3 = R.id.num3;
    public static final int num4 = R.id.num4;
    public static final int num5 = R.id.num5;
    public static final int num6 = R.id.num6;
    public static final int num7 = R.id.num7;
    public static final int num8 = R.id.num8;
    public static final int num9 = R.id.num9;
    public static final int toggle = R.id.toggle;
}
