/*
 * Hosts the device tool screens in a pager with a tab bar and a side drawer, showing only the
 * tools switched on in the default shared preferences. checkFunctions reads one boolean per
 * function id into mFunctionsMap. initTabs then packs the enabled ids into consecutive page
 * positions in mFunctionPositions, and both the pager's fragment factory and the drawer's item
 * handler look up positions there. EventBus events update the device name, show failure toasts and
 * flag toolbox changes, which onResume turns into a full rebuild of tabs and drawer. The shared
 * AdbDeviceManager is paused, resumed and released with the activity lifecycle, and key events go
 * to the two file fragments first.
 */
package com.github.draralor.function.tools;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.github.draralor.function.ExtraActivity;
import com.github.draralor.function.tools.apps.AppsFragment;
import com.github.draralor.function.tools.deviceInfo.DeviceInfoFragment;
import com.github.draralor.function.tools.devices.DevicesFragment;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.functions.FunctionsFragment;
import com.github.draralor.function.tools.localFile.RootLocalFileFragment;
import com.github.draralor.function.tools.process.ProcessFragment;
import com.github.draralor.function.tools.prop.PropFragment;
import com.github.draralor.function.tools.remoteController.RemoteControlFragment;
import com.github.draralor.function.tools.remoteFile.RootRemoteFileFragment;
import com.github.draralor.function.tools.screenshot.ScreenshotFragment;
import com.github.draralor.function.tools.systemMonitor.SystemMonitorFragment;
import com.github.draralor.function.tools.textInput.TextInputFragment;
import com.github.draralor.function.tools.window.WindowFragment;
import com.github.tordeza.standardtablayout.StandardTabLayout;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.AppStringIds;
import res.ColorRes;
import res.ControlIds;
import res.DrawableIds;

import com.github.draralor.binding.ActivityBaseToolsBinding;

import events.DeviceChangedEvent;
import events.ToastEvent;
import events.ToolboxChangedEvent;

import theme.ThemeIds;

import dialog.HelpDialog;

import config.ConfigChangedEvent;

import com.github.brisarex.component.ActivityRouter;

import theme.ThemeColorRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseToolsActivity extends ExtraActivity {
    private ActivityBaseToolsBinding mBinding;
    /**
     * Rebuilt on every initTabs call, so it is replaced whenever the toolbox is rebuilt after a
     * settings change.
     */
    private ToolsPagerAdapter mToolsFragmentAdapter;
    /**
     * Function ids double as indexes into mFunctionPositions. The declared ids run 0 to 13, and
     * their numeric order is the order in which tabs are laid out.
     */
    public static final int FUNCTION_DEVICES = 0;
    public static final int FUNCTION_APPS = 1;
    public static final int FUNCTION_RUNNING_APPS = 2;
    public static final int FUNCTION_PROCESS = 3;
    public static final int FUNCTION_SCREENSHOT = 4;
    public static final int FUNCTION_LOCAL_FILE = 5;
    public static final int FUNCTION_REMOTE_FILE = 6;
    public static final int FUNCTION_WINDOW = 7;
    public static final int FUNCTION_TV_REMOTE_CONTROLLER = 8;
    public static final int FUNCTION_TEXT_INPUT = 9;
    public static final int FUNCTION_FUNCTIONS = 10;
    public static final int FUNCTION_SYSTEM_MONITOR = 11;
    public static final int FUNCTION_DUMP_DEVICE_INFO = 12;
    public static final int FUNCTION_PROP = 13;
    /**
     * One larger than the 14 declared ids, so index 14 of mFunctionPositions is reset to -1 and
     * never assigned.
     */
    private static final int MAX_FUNCTION_SIZE = 15;
    /**
     * Maps a function id to its page position in the pager, or -1 when that function is disabled.
     * Because valid positions start at 0, a disabled id can never match a position in
     * createFragment.
     */
    private int[] mFunctionPositions = new int[MAX_FUNCTION_SIZE];
    /**
     * Set only when the pager asks for the local or remote file page, and kept so dispatchKeyEvent
     * can hand key events to those fragments. Both stay null until their page has been created.
     */
    private RootLocalFileFragment mRootLocalFileFragment;
    private RootRemoteFileFragment mRootRemoteFileFragment;
    /**
     * Enabled flag per function id. initTabs and initNavigationView unbox these values, so every
     * id they read must be present before they run; checkFunctions fills all 14.
     */
    private HashMap<Integer, Boolean> mFunctionsMap;
    /**
     * Page count reported to the adapter. Its starting value is replaced by the real count inside
     * initTabs before the adapter is refreshed.
     */
    private int mPageCount = MAX_FUNCTION_SIZE;
    /**
     * Next free page position while initTabs assigns positions; reset to 0 at the start of each
     * rebuild.
     */
    private int mNextPosition = 0;

    /**
     * Set by a ToolboxChangedEvent and consumed in onResume, so a settings change is applied only
     * when this screen returns to the foreground.
     */
    private boolean mIsToolboxChanged = false;

    /**
     * Creates the map before initView, because initView calls checkFunctions, which writes into
     * it.
     */
    @Override
    public void init() {
        super.init();
        mFunctionsMap = new HashMap<>();
    }

    @Override
    public void initView() {
        super.initView();
        mBinding = ActivityBaseToolsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Turns off swipe paging, so pages change only through programmatic setCurrentItem calls,
        // such as those from the drawer.
        mBinding.viewPager.setUserInputEnabled(false);

        // Preferences must be loaded before initTabs, because checkTabEnable unboxes map values
        // and a missing key would throw.
        checkFunctions();
        initTabs();

        // Shows the current device name at startup. With no device, the layout's default text
        // stays until a DeviceChangedEvent arrives.
        AdbDeviceManager toolsManager = AdbDeviceManager.getInstance(getApplicationContext());
        if (toolsManager.getCurrentDevice() != null) {
            mBinding.deviceNameText.setText(toolsManager.getCurrentDevice().deviceName);
        }

        mBinding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawerLayout.openDrawer(mBinding.navigationView, true);
            }
        });
    }

    /**
     * The order matters: registering first lets events that arrive during setup reach this
     * activity, init creates the map, initView inflates the binding and builds tabs, and
     * initNavigationView needs both the binding and the filled map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        init();
        initView();
        initNavigationView();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus so events no longer reach this destroyed activity, then
        // releases the shared device manager.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AdbDeviceManager.getInstance(this).release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigChangedEvent configChangedEvent) {

    }

    /**
     * Maps each known failure code to a localized toast; a connect failure uses a short toast, the
     * other two long ones, and any other code shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToastEvent toastEvent) {
        if (toastEvent.code == ToastEvent.CODE_CONNECT_FAILED) {
            Toast.makeText(getApplicationContext(), getString(AppStringIds.toast_connect_failed), Toast.LENGTH_SHORT).show();
        } else if (toastEvent.code == ToastEvent.CODE_TOOLS_FAILED) {
            Toast.makeText(getApplicationContext(), getString(AppStringIds.toast_tools_failed), Toast.LENGTH_LONG).show();
        } else if (toastEvent.code == ToastEvent.CODE_COMMON_FAILED) {
            Toast.makeText(getApplicationContext(), getString(AppStringIds.toast_common_failed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tracks device switches; a null device means none is selected, so a "no device" label is
     * shown instead of a name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceChangedEvent deviceChangedEvent) {
        if (deviceChangedEvent.device != null) {
            mBinding.deviceNameText.setText(deviceChangedEvent.device.deviceName);
        } else {
            mBinding.deviceNameText.setText(getString(AppStringIds.no_device));
        }
    }

    /**
     * Only records the change here. Rebuilding tabs while another screen, such as toolbox
     * settings, is in front is deferred to onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToolboxChangedEvent toolboxChangedEvent) {
        mIsToolboxChanged = true;
    }

    /**
     * Shows a drawer entry only for enabled functions, so the drawer never offers a function whose
     * position is -1. It then routes each entry to its page or action. It is called again on
     * rebuild, replacing the listener.
     */
    private void initNavigationView() {
        // Each get unboxes a Boolean, so checkFunctions must have run first.
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_devices).setVisible(mFunctionsMap.get(FUNCTION_DEVICES));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_apps).setVisible(mFunctionsMap.get(FUNCTION_APPS));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_running_apps).setVisible(mFunctionsMap.get(FUNCTION_RUNNING_APPS));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_process).setVisible(mFunctionsMap.get(FUNCTION_PROCESS));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_screenshot).setVisible(mFunctionsMap.get(FUNCTION_SCREENSHOT));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_local_file).setVisible(mFunctionsMap.get(FUNCTION_LOCAL_FILE));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_remote_file).setVisible(mFunctionsMap.get(FUNCTION_REMOTE_FILE));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_window).setVisible(mFunctionsMap.get(FUNCTION_WINDOW));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_tv_remote_controller).setVisible(mFunctionsMap.get(FUNCTION_TV_REMOTE_CONTROLLER));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_text_input).setVisible(mFunctionsMap.get(FUNCTION_TEXT_INPUT));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_functions).setVisible(mFunctionsMap.get(FUNCTION_FUNCTIONS));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_system_monitor).setVisible(mFunctionsMap.get(FUNCTION_SYSTEM_MONITOR));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_dump_device_info).setVisible(mFunctionsMap.get(FUNCTION_DUMP_DEVICE_INFO));
        mBinding.navigationView.getMenu().findItem(ControlIds.nav_prop).setVisible(mFunctionsMap.get(FUNCTION_PROP));

        mBinding.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Tool entries jump straight to the tool's current page position without
                // animation, then close the drawer. Example: with apps disabled, running apps sits
                // at position 1, not 2.
                if (menuItem.getItemId() == ControlIds.nav_devices) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_DEVICES], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_apps) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_APPS], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_running_apps) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_RUNNING_APPS], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_process) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_PROCESS], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_screenshot) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_SCREENSHOT], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_local_file) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_LOCAL_FILE], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_remote_file) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_REMOTE_FILE], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_window) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_WINDOW], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_tv_remote_controller) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_TV_REMOTE_CONTROLLER], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_text_input) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_TEXT_INPUT], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_functions) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_FUNCTIONS], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_system_monitor) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_SYSTEM_MONITOR], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_dump_device_info) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_DUMP_DEVICE_INFO], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_prop) {
                    mBinding.viewPager.setCurrentItem(mFunctionPositions[FUNCTION_PROP], false);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_toolbox_settings) {
                    // Non-tool entries open the toolbox settings page, a tip toast or the help
                    // dialog, and close the drawer the same way.
                    ActivityRouter.openPage(BaseToolsActivity.this, "KEY_TOOLBOX_SETTINGS");
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_tip) {
                    Toast.makeText(getApplicationContext(), getString(AppStringIds.tip_text), Toast.LENGTH_SHORT).show();
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                } else if (menuItem.getItemId() == ControlIds.nav_help) {
                    HelpDialog.show(BaseToolsActivity.this);
                    mBinding.drawerLayout.closeDrawer(mBinding.navigationView, true);
                }
                // Returning false tells NavigationView not to show the tapped entry as the
                // selected item.
                return false;
            }
        });
    }

    /**
     * The local and remote file fragments get each key event first; if either consumes it, the
     * activity stops there, otherwise normal dispatch applies. A fragment that was never created
     * is skipped.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mRootLocalFileFragment != null && mRootLocalFileFragment.dispatchKeyEvent(event)) {
            return true;
        }
        if (mRootRemoteFileFragment != null && mRootRemoteFileFragment.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reads one preference per function id, defaulting to enabled. On a fresh install all 14 tools
     * show, and each id maps to its own number as its position.
     */
    private void checkFunctions() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mFunctionsMap.put(FUNCTION_DEVICES, pref.getBoolean(getString(AppStringIds.key_function_devices), true));
        mFunctionsMap.put(FUNCTION_APPS, pref.getBoolean(getString(AppStringIds.key_function_apps), true));
        mFunctionsMap.put(FUNCTION_RUNNING_APPS, pref.getBoolean(getString(AppStringIds.key_function_running_apps), true));
        mFunctionsMap.put(FUNCTION_PROCESS, pref.getBoolean(getString(AppStringIds.key_function_process), true));
        mFunctionsMap.put(FUNCTION_SCREENSHOT, pref.getBoolean(getString(AppStringIds.key_function_screenshot), true));
        mFunctionsMap.put(FUNCTION_LOCAL_FILE, pref.getBoolean(getString(AppStringIds.key_function_local_file), true));
        mFunctionsMap.put(FUNCTION_REMOTE_FILE, pref.getBoolean(getString(AppStringIds.key_function_remote_file), true));
        mFunctionsMap.put(FUNCTION_WINDOW, pref.getBoolean(getString(AppStringIds.key_function_window), true));
        mFunctionsMap.put(FUNCTION_TV_REMOTE_CONTROLLER, pref.getBoolean(getString(AppStringIds.key_function_tv_remote_controller), true));
        mFunctionsMap.put(FUNCTION_TEXT_INPUT, pref.getBoolean(getString(AppStringIds.key_function_text_input), true));
        mFunctionsMap.put(FUNCTION_FUNCTIONS, pref.getBoolean(getString(AppStringIds.key_function_functions), true));
        mFunctionsMap.put(FUNCTION_SYSTEM_MONITOR, pref.getBoolean(getString(AppStringIds.key_function_system_monitor), true));
        mFunctionsMap.put(FUNCTION_DUMP_DEVICE_INFO, pref.getBoolean(getString(AppStringIds.key_function_dump_device_info), true));
        mFunctionsMap.put(FUNCTION_PROP, pref.getBoolean(getString(AppStringIds.key_function_prop), true));
    }

    /**
     * Pauses the shared device manager while this screen is not in the foreground; onResume
     * resumes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AdbDeviceManager.getInstance(getApplicationContext()).pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag before rebuilding so that one change causes one rebuild. The rebuild
        // then reloads preferences, lays out tabs and the drawer again, and jumps to the first
        // page, because the old current position may now belong to another tool or be out of
        // range.
        if (mIsToolboxChanged) {
            mIsToolboxChanged = false;
            checkFunctions();
            initTabs();
            initNavigationView();
            mBinding.viewPager.setCurrentItem(0);
        }
        AdbDeviceManager.getInstance(getApplicationContext()).resume();
    }

    /**
     * Builds a new adapter and tab list from mFunctionsMap and assigns page positions in
     * function-id order. Example: with apps (1) and window (7) disabled, devices gets 0, running
     * apps 1, process 2, screenshot 3, local file 4, remote file 5, remote controller 6, text
     * input 7, functions 8, system monitor 9, device info 10, prop 11, and mPageCount ends at 12.
     */
    private void initTabs() {
        mToolsFragmentAdapter = new ToolsPagerAdapter(this);
        // The provider reads mPageCount and mFunctionPositions when the adapter calls it, not when
        // it is created, so it sees the values assigned further down.
        mToolsFragmentAdapter.setFragmentProvider(new ToolsPagerAdapter.FragmentProvider() {
            @Override
            public int getCount() {
                return mPageCount;
            }

            @Override
            public Fragment createFragment(int position) {
                // Checks each function's position in turn; the first id whose stored position
                // equals the requested one decides the fragment. Both app pages share AppsFragment
                // and differ only in the app type set on it.
                if (position == mFunctionPositions[FUNCTION_DEVICES]) {
                    return new DevicesFragment();
                } else if (position == mFunctionPositions[FUNCTION_APPS]) {
                    AppsFragment f = new AppsFragment();
                    f.setAppType(AppsFragment.TYPE_ALL_APPS);
                    return f;
                } else if (position == mFunctionPositions[FUNCTION_RUNNING_APPS]) {
                    AppsFragment f = new AppsFragment();
                    f.setAppType(AppsFragment.TYPE_RUNNING_APPS);
                    return f;
                } else if (position == mFunctionPositions[FUNCTION_PROCESS]) {
                    return new ProcessFragment();
                } else if (position == mFunctionPositions[FUNCTION_SCREENSHOT]) {
                    return new ScreenshotFragment();
                } else if (position == mFunctionPositions[FUNCTION_LOCAL_FILE]) {
                    mRootLocalFileFragment = new RootLocalFileFragment();
                    return mRootLocalFileFragment;
                } else if (position == mFunctionPositions[FUNCTION_REMOTE_FILE]) {
                    mRootRemoteFileFragment = new RootRemoteFileFragment();
                    return mRootRemoteFileFragment;
                } else if (position == mFunctionPositions[FUNCTION_WINDOW]) {
                    return new WindowFragment();
                } else if (position == mFunctionPositions[FUNCTION_TV_REMOTE_CONTROLLER]) {
                    return new RemoteControlFragment();
                } else if (position == mFunctionPositions[FUNCTION_TEXT_INPUT]) {
                    return new TextInputFragment();
                } else if (position == mFunctionPositions[FUNCTION_FUNCTIONS]) {
                    return new FunctionsFragment();
                } else if (position == mFunctionPositions[FUNCTION_SYSTEM_MONITOR]) {
                    return new SystemMonitorFragment();
                } else if (position == mFunctionPositions[FUNCTION_DUMP_DEVICE_INFO]) {
                    return new DeviceInfoFragment();
                } else if (position == mFunctionPositions[FUNCTION_PROP]) {
                    return new PropFragment();
                } else {
                    // A position that matches no enabled function also yields a PropFragment.
                    return new PropFragment();
                }
            }
        });
        // The adapter is attached before positions are recomputed. The refresh at the end runs
        // only after mPageCount and every position are final.
        mBinding.viewPager.setAdapter(mToolsFragmentAdapter);
        List<StandardTabLayout.TabItem> items = new ArrayList<>();
        // Resets counters and marks every slot -1. Without this, a function disabled since the
        // last rebuild would keep its old position and could still match in createFragment.
        mNextPosition = 0;
        mPageCount = 0;
        for (int i = 0; i < mFunctionPositions.length; i++) {
            mFunctionPositions[i] = -1;
        }
        // Each check is made in ascending id order, so tab index i in items lines up with page
        // position i assigned by checkTabEnable.
        if (checkTabEnable(FUNCTION_DEVICES)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_devices_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_devices_normal, ThemeIds.tab_item, AppStringIds.tab_devices));
        }
        if (checkTabEnable(FUNCTION_APPS)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_apps_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_apps_normal, ThemeIds.tab_item, AppStringIds.tab_apps));
        }
        if (checkTabEnable(FUNCTION_RUNNING_APPS)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_running_apps_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_running_apps_normal, ThemeIds.tab_item, AppStringIds.tab_running_apps));
        }
        if (checkTabEnable(FUNCTION_PROCESS)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_process_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_process_normal, ThemeIds.tab_item, AppStringIds.tab_process));
        }
        if (checkTabEnable(FUNCTION_SCREENSHOT)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_screenshot_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_screenshot_normal, ThemeIds.tab_item, AppStringIds.tab_screenshot));
        }
        if (checkTabEnable(FUNCTION_LOCAL_FILE)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_file_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_file_normal, ThemeIds.tab_item, AppStringIds.tab_local_file));
        }
        if (checkTabEnable(FUNCTION_REMOTE_FILE)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_file_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_file_normal, ThemeIds.tab_item, AppStringIds.tab_remote_file));
        }
        if (checkTabEnable(FUNCTION_WINDOW)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_window_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_window_normal, ThemeIds.tab_item, AppStringIds.tab_window));
        }
        if (checkTabEnable(FUNCTION_TV_REMOTE_CONTROLLER)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_remote_controller_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_remote_controller_normal, ThemeIds.tab_item, AppStringIds.tab_tv_remote_controller));
        }
        if (checkTabEnable(FUNCTION_TEXT_INPUT)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_text_input_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_text_input_normal, ThemeIds.tab_item, AppStringIds.tab_text_input));
        }
        if (checkTabEnable(FUNCTION_FUNCTIONS)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_functions_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_functions_normal, ThemeIds.tab_item, AppStringIds.tab_functions));
        }
        if (checkTabEnable(FUNCTION_SYSTEM_MONITOR)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_system_monitor_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_system_monitor_normal, ThemeIds.tab_item, AppStringIds.tab_system_monitor));
        }
        if (checkTabEnable(FUNCTION_DUMP_DEVICE_INFO)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_device_info_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_device_info_normal, ThemeIds.tab_item, AppStringIds.tab_dump_device_info));
        }
        if (checkTabEnable(FUNCTION_PROP)) {
            items.add(new StandardTabLayout.TabItem(ColorRes.tab_selected, DrawableIds.ic_tab_prop_selected, ThemeColorRes.tab_normal, DrawableIds.ic_tab_prop_normal, ThemeIds.tab_item, AppStringIds.tab_prop));
        }
        // The tab bar receives the items and is then tied to the pager, so its tab count equals
        // mPageCount.
        mBinding.tabLayout.setRes(items);
        mBinding.tabLayout.init(mBinding.viewPager);
        mToolsFragmentAdapter.refresh();
    }

    // Gives an enabled function the next free tab position and counts it as a page.
    private boolean checkTabEnable(int functionType) {
        // Unboxes the map value directly, so the id must be one that checkFunctions has stored.
        if (mFunctionsMap.get(functionType)) {
            mFunctionPositions[functionType] = mNextPosition;
            mNextPosition++;
            mPageCount++;
            return true;
        } else {
            return false;
        }
    }
}
