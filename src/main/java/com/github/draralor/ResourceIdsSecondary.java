package com.github.draralor;

// Resource identifiers kept as raw values
public final class ResourceIdsSecondary {

	/**
	 * Values run from 2131623965 to 2131624045, a span of 80. That range lies above
	 * ResourceIdsCompact and below ResourceIdsTertiary, so no value here repeats one in those
	 * classes. Each name mirrors its value, and users hold a copy of the literal from compile
	 * time.
	 */
	public final static int resId2131623993 = 2131623993;
	public final static int resId2131623965 = 2131623965;
	public final static int resId2131623966 = 2131623966;
	public final static int resId2131623967 = 2131623967;
	public final static int resId2131623968 = 2131623968;
	public final static int resId2131623970 = 2131623970;
	public final static int resId2131623969 = 2131623969;
	public final static int resId2131623973 = 2131623973;
	public final static int resId2131623992 = 2131623992;
	public final static int resId2131623994 = 2131623994;
	public final static int resId2131624005 = 2131624005;
	public final static int resId2131624018 = 2131624018;
	public final static int resId2131624020 = 2131624020;
	public final static int resId2131624019 = 2131624019;
	public final static int resId2131624021 = 2131624021;
	public final static int resId2131624022 = 2131624022;
	public final static int resId2131624024 = 2131624024;
	public final static int resId2131624023 = 2131624023;
	public final static int resId2131624026 = 2131624026;
	public final static int resId2131624031 = 2131624031;
	public final static int resId2131624028 = 2131624028;
	public final static int resId2131624027 = 2131624027;
	public final static int resId2131624029 = 2131624029;
	public final static int resId2131624030 = 2131624030;
	public final static int resId2131624033 = 2131624033;
	public final static int resId2131624032 = 2131624032;
	public final static int resId2131624035 = 2131624035;
	public final static int resId2131624039 = 2131624039;
	public final static int resId2131624038 = 2131624038;
	public final static int resId2131624040 = 2131624040;
	public final static int resId2131624042 = 2131624042;
	public final static int resId2131624043 = 2131624043;
	public final static int resId2131624044 = 2131624044;
	public final static int resId2131624045 = 2131624045;

	public static final int settingsPanel = R.layout.settings_panel;
	public static final int itemInfo = R.layout.item_info;
	// ---- toolscore
	public static final int main_pager = R.layout.main_pager;
	public static final int imageItem = R.layout.activity_image;
	public static final int imageOnlyLayout = R.layout.fragment_ping;
	public static final int form = R.layout.dialog_new_device;
	public static final int fragmentDevices = R.layout.fragment_devices;
	public static final int dialogDeviceEdit = R.layout.dialog_device_edit;

	public final static int fragmentContainer = R.layout.fragment_root_local_file;
	public final static int fragment_host = R.layout.root_remote_file;
	public final static int loadingDragLayout = R.layout.fragment_screenshot;
	public final static int profileHeaderLayout = R.layout.profile_header;
	public final static int recyclerListLayout = R.layout.remote_file;
	public static final int list_screen = R.layout.list_screen;
	public static final int list_container = R.layout.list_container;
	public static final int dialog_apps_more = R.layout.dialog_apps_more;
	public static final int dialog_dumpsys_package = R.layout.dialog_dumpsys_package;
	public static final int fragment_process = R.layout.fragment_process;
	public static final int fragment_prop = R.layout.fragment_prop;
	public static final int fragment_system_monitor = R.layout.fragment_system_monitor;
	public static final int recycler = R.layout.recycler;
	public static final int fragment_functions = R.layout.fragment_functions;
	public static final int text_input = R.layout.text_input;
	public static final int fragment_remote_control = R.layout.fragment_remote_control;
	public static final int caption_layout = R.layout.caption_layout;
	public static final int avatar_card_layout = R.layout.avatar_card_layout;
	public static final int icon_row = R.layout.icon_row;
	public static final int stats_row = R.layout.stats_row;
	// shell: layouts of ShellBinding, FragmentShellBinding, TitleBarBinding
	public final static int panel = R.layout.panel;
	public final static int scrollForm = R.layout.scroll_form;
	public final static int titleBarLayout = R.layout.title_bar_layout;
}
