package com.github.draralor.function.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.draralor.R;
import com.github.draralor.function.tools.dialog.LoadingDialog;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.melvanex.AppReset;
import com.github.melvanex.ShellActivity;
import com.github.melvanex.ToolboxSettingActivity;
import com.github.melvanex.ToolsActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adb.terminal.AdbManager;
import adbd.AdbdStandIn;
import app.lib.common.util.SharedPrefs;
import events.ToastEvent;

@RunWith(RobolectricTestRunner.class)
public class BaseToolsActivityTest {

    @Rule
    public final AppReset appReset = new AppReset();
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Null until open, so tearDown destroys the screen only when a test opened it.
     */
    private ActivityController<ToolsActivity> controller;

    /** Runs the app's adb (libfs.so) on the app's adb server, as the app does; returns its output. */
    static String adb(String... args) throws Exception {
        List<String> command = new ArrayList<>();
        // The command is the libfs.so path in the app's native-library folder followed by the
        // arguments.
        command.add(RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir + "/libfs.so");
        command.addAll(Arrays.asList(args));
        // stderr is merged into stdout, so failure messages come back in the returned text as
        // well.
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        // ANDROID_ADB_SERVER_PORT points the client at the app's own server port.
        builder.environment().put("ANDROID_ADB_SERVER_PORT", String.valueOf(AdbManager.getServerPort()));
        builder.environment().put("ADB_EMU", "0");
        Process process = builder.start();
        // All output is read before waitFor, so a child writing more than a pipe buffer cannot
        // block; the exit code is ignored and callers check the text.
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        return output;
    }

    static void idle() {
        // Runs every task already due without moving the looper clock; delayed posts need tick
        // instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // the tools screen's polling starts the app's adb server
        adb("kill-server");
    }

    private ToolsActivity open() {
        controller = Robolectric.buildActivity(ToolsActivity.class).setup();
        // Drains what the screen posted while being created and resumed.
        idle();
        return controller.get();
    }

    private static void nav(ToolsActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.pager_navigation);
        // performIdentifierAction runs the drawer item's handler as a tap would.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    @Test
    public void toolsScreenOpensWithTheFourteenTabs() {
        ToolsActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.pager_tabs);
        ViewPager2 pager = activity.findViewById(R.id.pager_content);

        // Fourteen tabs in both the TabLayout and the pager adapter: devices first, prop at index
        // 13, and with no device selected the header shows no_device.
        assertEquals(14, tabs.getTabCount());
        assertEquals(14, pager.getAdapter().getItemCount());
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.vsti_tv_title);
        TextView last = tabs.getTabAt(13).getCustomView().findViewById(R.id.vsti_tv_title);
        assertEquals(activity.getString(R.string.tab_devices), first.getText().toString());
        assertEquals(activity.getString(R.string.tab_prop), last.getText().toString());
        assertEquals(activity.getString(R.string.no_device), ((TextView) activity.findViewById(R.id.pager_title)).getText().toString());
    }

    @Test
    public void drawerItemsOpenTheirPageTipHelpAndToolboxSettings() {
        ToolsActivity activity = open();
        ViewPager2 pager = activity.findViewById(R.id.pager_content);

        // nav_prop moves the pager to index 13, the last tab.
        nav(activity, R.id.nav_prop);
        assertEquals(13, pager.getCurrentItem());

        nav(activity, R.id.nav_tip);
        assertEquals(activity.getString(R.string.tip_text), ShadowToast.getTextOfLatestToast());

        nav(activity, R.id.nav_help);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        TextView message = help.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.tools_help_text), message.getText().toString());

        nav(activity, R.id.nav_toolbox_settings);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolboxSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void toastEventsShowTheirToasts() {
        ToolsActivity activity = open();
        // Codes map to toasts as 1 connect failed, 3 tools failed, 2 common failed; each toast is
        // read without idling the looper.
        EventBus.getDefault().post(new ToastEvent(1));
        assertEquals(activity.getString(R.string.toast_connect_failed), ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new ToastEvent(3));
        assertEquals(activity.getString(R.string.toast_tools_failed), ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new ToastEvent(2));
        assertEquals(activity.getString(R.string.toast_common_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningAToolOffInToolboxSettingsRemovesItsTabOnReturn() {
        ToolsActivity activity = open();
        nav(activity, R.id.nav_toolbox_settings);
        // Paused before the settings screen is built, so the later resume stands for returning
        // from it.
        controller.pause();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ToolboxSettingActivity settings = Robolectric.buildActivity(ToolboxSettingActivity.class, intent).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        // This click turns the prop tool off, as the later count of 13 tabs shows.
        fragment.findPreference(settings.getString(R.string.key_function_prop)).performClick();

        // On resume the tabs and drawer reflect the setting: prop's tab and drawer item are gone
        // while apps stays visible.
        controller.resume();
        idle();
        TabLayout tabs = activity.findViewById(R.id.pager_tabs);
        NavigationView navigation = activity.findViewById(R.id.pager_navigation);
        assertEquals(13, tabs.getTabCount());
        assertFalse(navigation.getMenu().findItem(R.id.nav_prop).isVisible());
        assertTrue(navigation.getMenu().findItem(R.id.nav_apps).isVisible());
    }

    /** Opens the tools screen with one device saved by an earlier run. */
    private void openWithSavedDevice(String name) {
        // Writes the saved-device list as names one a line, then init reloads it so the opened
        // screen lists the device.
        new SharedPrefs(RuntimeEnvironment.getApplication(), "DEVICE_MANAGER").putString("KEY_KNOWN_DEVICES", name + "\n");
        AdbDeviceManager.getInstance(RuntimeEnvironment.getApplication()).init();
        open();
    }

    /** Taps the device's row and returns its edit dialog. */
    private Dialog edit(String name) {
        RecyclerView list = controller.get().findViewById(R.id.devicesRecyclerView);
        // Every row showing the name is clicked; the latest dialog must then be that device's edit
        // dialog.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.deviceItemName);
            if (text != null && name.contentEquals(text.getText())) {
                list.getChildAt(i).performClick();
            }
        }
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) edit.findViewById(R.id.deviceEditName)).getText().toString());
        return edit;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
        // Each edit option is expected to dismiss the dialog once its action runs.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectingASavedDeviceShowsItsNameInTheHeaderAndRemovingItClearsIt() {
        String name = "127.0.0.1:5999";
        openWithSavedDevice(name);
        // Option 1 selects the device, shown both in the header and by the manager; option 4 below
        // removes it, restoring the no-device header and the empty view.
        click(edit(name), R.id.deviceEditOption1);
        TextView header = controller.get().findViewById(R.id.pager_title);
        assertEquals(name, header.getText().toString());
        assertEquals(name, AdbDeviceManager.getInstance(controller.get()).getSelectedDevice().deviceName);

        click(edit(name), R.id.deviceEditOption4);
        assertEquals(controller.get().getString(R.string.no_device), header.getText().toString());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.devicesEmptyView).getVisibility());
    }

    @Test
    public void connectingAnUnreachableDeviceShowsTheWaitDialogThenTheFailureToast() throws Exception {
        openWithSavedDevice("127.0.0.1:5998");
        // Option 2 connects to an address expected unreachable; the loop polls up to 200 times 100
        // ms, idling each round, until the failure toast shows.
        click(edit("127.0.0.1:5998"), R.id.deviceEditOption2);
        String failed = controller.get().getString(R.string.toast_connect_failed);
        for (int i = 0; i < 200 && !failed.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // By then the latest dialog is the wait dialog, which must already be closed.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof LoadingDialog);
        assertFalse(wait.isShowing());
    }

    @Test
    public void deviceListShowsTheStandInAdbdsDeviceAfterAdbConnect() throws Exception {
        AdbdStandIn adbd = new AdbdStandIn(0, tmp.newFolder()).start();
        try {
            String name = "127.0.0.1:" + adbd.getPort();
            String connected = adb("connect", name);
            assertTrue(connected, connected.contains("connected to " + name));
            // adb connect can return before adb devices lists the device as "device", so this
            // polls for up to 10 s.
            for (int i = 0; i < 100 && !adb("devices").contains(name + "\tdevice"); i++) {
                Thread.sleep(100);
            }
            open();
            RecyclerView list = controller.get().findViewById(R.id.devicesRecyclerView);
            TextView state = null;
            // The list fills in asynchronously; rows are searched after each idle until the name
            // appears, and its state text must be DEVICE.
            for (int i = 0; i < 100 && state == null; i++) {
                Thread.sleep(100);
                idle();
                for (int j = 0; j < list.getChildCount(); j++) {
                    TextView text = list.getChildAt(j).findViewById(R.id.deviceItemName);
                    if (text != null && name.contentEquals(text.getText())) {
                        state = list.getChildAt(j).findViewById(R.id.deviceItemState);
                    }
                }
            }
            assertEquals(DeviceEntity.DEVICE, state.getText().toString());
        } finally {
            adbd.stop();
        }
    }

    /**
     * Returns null when the manager holds no device of that name.
     */
    private static String stateOf(String name) {
        for (DeviceEntity device : AdbDeviceManager.getInstance(RuntimeEnvironment.getApplication()).getDevices()) {
            if (device.deviceName.equals(name)) {
                return device.state;
            }
        }
        return null;
    }

    /** Lets 100 ms pass, on the app's clock too (the poll is a delayed post). */
    private static void tick() throws Exception {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String waitForState(String name, String state) throws Exception {
        // At most 100 ticks, about 10 s; the last state seen is returned so a failing assertEquals
        // shows it.
        for (int i = 0; i < 100 && !state.equals(stateOf(name)); i++) {
            tick();
        }
        return stateOf(name);
    }

    @Test
    public void theDeviceListIsPolledWhileTheToolsScreenIsResumedOnly() throws Exception {
        AdbdStandIn adbd = new AdbdStandIn(0, tmp.newFolder()).start();
        try {
            String name = "127.0.0.1:" + adbd.getPort();
            open();
            adb("connect", name);
            // Resumed, the screen's poll picks up the connection and moves the state to DEVICE.
            assertEquals(DeviceEntity.DEVICE, waitForState(name, DeviceEntity.DEVICE));

            controller.pause();
            adb("disconnect", name);
            // Paused, 40 ticks pass (4 s real and looper time) after the disconnect and the state
            // stays DEVICE, showing no poll ran.
            for (int i = 0; i < 40; i++) {
                tick();
            }
            assertEquals(DeviceEntity.DEVICE, stateOf(name));

            controller.resume();
            // gone from adb, kept in the saved list
            assertEquals(DeviceEntity.CACHE, waitForState(name, DeviceEntity.CACHE));
        } finally {
            adbd.stop();
        }
    }

    @Test
    public void aPullReportsItsStartAndEndTheFileArrivesAndAFailedOneShowsTheToolsFailedToast() throws Exception {
        File folder = tmp.newFolder();
        Files.writeString(new File(folder, "a.txt").toPath(), "device file");
        AdbdStandIn adbd = new AdbdStandIn(0, folder).start();
        try {
            String name = "127.0.0.1:" + adbd.getPort();
            adb("connect", name);
            ToolsActivity activity = open();
            AdbDeviceManager manager = AdbDeviceManager.getInstance(activity);
            manager.selectDevice(new DeviceEntity(name));
            // Listener callbacks may come from other threads, so the list is synchronized.
            final List<String> events = Collections.synchronizedList(new ArrayList<String>());
            manager.addListener(new AdbDeviceManager.CommandListener() {
                public void onDevicesChanged(List<DeviceEntity> devices) { }
                public void onPushStart() { }
                public void onPushEnd() { }
                public void onPullStart() { events.add("start"); }
                public void onPullEnd() { events.add("end"); }
                public void onInstallStart() { }
                public void onInstallEnd() { }
            });

            // pullFile returns true for both the present and the missing file, so it only reports
            // that the pull began; start and end arrive later.
            assertTrue(manager.pullFile(new File(folder, "a.txt").getPath()));
            for (int i = 0; i < 100 && events.size() < 2; i++) {
                tick();
            }
            idle();
            assertEquals(Arrays.asList("start", "end"), events);
            // The pulled file lands under adbAutoSave/pull in external storage with its device
            // name, and success shows no toast.
            File pulled = new File(Environment.getExternalStorageDirectory(), "adbAutoSave/pull/a.txt");
            assertEquals("device file", Files.readString(pulled.toPath()));
            assertNull(ShadowToast.getTextOfLatestToast());

            // no such file on the device: adb pull fails
            assertTrue(manager.pullFile(new File(folder, "b.txt").getPath()));
            for (int i = 0; i < 100 && events.size() < 4; i++) {
                tick();
            }
            idle();
            // The failed pull still reports start and end, then shows the tools-failed toast.
            assertEquals(Arrays.asList("start", "end", "start", "end"), events);
            assertEquals(activity.getString(R.string.toast_tools_failed), ShadowToast.getTextOfLatestToast());
        } finally {
            adbd.stop();
        }
    }

    @Test
    public void emptyViewOpensTheNewDeviceDialogWhichOpensTheShellWithItsExtras() {
        ToolsActivity activity = open();
        View empty = activity.findViewById(R.id.devicesEmptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());

        empty.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.form_name)).setText("");
        ((EditText) dialog.findViewById(R.id.form_email)).setText("5556");
        // An empty address field and port "5556" are submitted.
        dialog.findViewById(R.id.form_submit).performClick();

        Intent shell = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShellActivity.class.getName(), shell.getComponent().getClassName());
        assertEquals("127.0.0.1", shell.getStringExtra("EXTRA_IP"));
        assertEquals("5556", shell.getStringExtra("EXTRA_PORT"));
        // true is the default, so a missing extra would fail this check: the pair flag must be set
        // to false explicitly.
        assertFalse(shell.getBooleanExtra("EXTRA_IS_PAIR", true));
        // NEW_TASK must be set on the intent that starts the shell.
        assertTrue((shell.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
