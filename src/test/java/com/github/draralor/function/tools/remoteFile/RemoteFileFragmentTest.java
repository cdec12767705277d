/*
 * Tests the remote file tab end to end. A DeviceAgentStandIn serves a temp folder as the device's
 * storage, and an AdbdStandIn connected through AdbDeviceManager carries adb push and pull. The
 * tests list a folder, pull a file into adbAutoSave/pull, fail to delete a non-empty folder and
 * then delete a file. They also check the root page is not added twice after recreation and that
 * an image opens in ImageActivity. The static helpers startAgent, connectDevice, disconnect,
 * waitFor, withText and listed are shared with other page tests, and tearDown stops each server
 * setUp started.
 */
package com.github.draralor.function.tools.remoteFile;

import static com.github.draralor.function.tools.localFile.LocalFileFragmentTest.clickRow;
import static com.github.draralor.function.tools.localFile.LocalFileFragmentTest.makeLargeFile;
import static com.github.draralor.function.tools.localFile.LocalFileFragmentTest.openTab;
import static com.github.draralor.function.tools.localFile.LocalFileFragmentTest.row;
import static com.github.draralor.function.tools.localFile.LocalFileFragmentTest.rows;
import static com.github.draralor.function.tools.localFile.LocalFileFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.function.PointsManager;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.melvanex.AppReset;
import com.github.melvanex.ImageActivity;
import com.github.melvanex.ToolsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import adb.terminal.AdbManager;
import adbd.AdbdStandIn;
import agent.DeviceAgentStandIn;

/**
 * Native graphics mode makes Robolectric really encode and decode bitmaps, which the PNG written
 * in setUp and the image viewer test rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteFileFragmentTest {

    /**
     * Clears the app's singletons and /sdcard/.toolbox around each test, since Robolectric keeps
     * static state between tests.
     */
    @Rule
    public final AppReset appReset = new AppReset();

    /**
     * A fresh temp folder for each test, served by the agent as the device's storage.
     */
    private File storage;
    private DeviceAgentStandIn agent;
    private AdbdStandIn adbd;
    /** The agent's notes.txt as adb pull reads it from the device (this host). */
    private final File remoteNotes = new File("/sdcard/notes.txt");

    /** Starts the agent on its port, retrying while another test still holds it. */
    public static DeviceAgentStandIn startAgent(File storage) throws Exception {
        // Up to 121 attempts 500 ms apart, about 60 seconds of waiting; after the 121st
        // BindException it is rethrown.
        for (int i = 0; ; i++) {
            try {
                return new DeviceAgentStandIn(DeviceAgentStandIn.DEFAULT_PORT, storage).start();
            } catch (BindException e) {
                if (i == 120) throw e;
                Thread.sleep(500);
            }
        }
    }

    /**
     * Starts a stand-in adbd in the folder, connects the app's adb to it and selects it. Its sync
     * service (adb push/pull) reads and writes absolute device paths (/sdcard/...) on this host.
     */
    public static AdbdStandIn connectDevice(File folder) throws IOException {
        // The device address below is built from getPort() after starting, not from the 0 passed
        // here.
        AdbdStandIn adbd = new AdbdStandIn(0, folder).start();
        Application app = RuntimeEnvironment.getApplication();
        app.getCacheDir().mkdirs();
        DeviceEntity device = new DeviceEntity("127.0.0.1:" + adbd.getPort());
        AdbDeviceManager manager = AdbDeviceManager.getInstance(app);
        // The device is selected before connecting, and a false from connect fails the calling
        // setUp at once.
        manager.selectDevice(device);
        assertTrue(manager.connect(device));
        return adbd;
    }

    /** Stops the stand-in adbd and the app's adb server. */
    public static void disconnect(AdbdStandIn adbd) {
        // Accepts null so tearDown still stops the adb server when setUp failed before adbd was
        // assigned.
        if (adbd != null) adbd.stop();
        AdbManager.stopServer(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (answers come from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each advancing the main looper by 100 ms of looper time and sleeping
        // 50 ms of real time: about 10 s real and 20 s on the looper. The final assert makes a
        // timeout fail the test instead of returning quietly.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search in child order for the first TextView whose text matches; contentEquals
     * compares characters, so styled text matches too. Returns null when nothing matches.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A list counts as loaded once the visible RecyclerView has at least one child row laid out.
     */
    static boolean listed(Activity activity) {
        View list = shown(activity.getWindow().getDecorView(), R.id.recyclerView);
        return list != null && ((RecyclerView) list).getChildCount() > 0;
    }

    @Before
    public void setUp() throws Exception {
        storage = Files.createTempDirectory("device").toFile();
        // Pictures/cat.png is a blank 48 by 32 PNG, so the image test has a real picture to
        // decode.
        new File(storage, "Pictures").mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(48, 32, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", new File(storage, "Pictures/cat.png"));
        // notes.txt is written twice: in storage for the agent's listing and deletion, and at
        // /sdcard/notes.txt for adb pull, which reads absolute paths on this host.
        Files.writeString(new File(storage, "notes.txt").toPath(), "remote notes");
        Files.writeString(remoteNotes.toPath(), "remote notes");
        agent = startAgent(storage);
        // The adbd gets its own temp folder, separate from the agent's storage.
        adbd = connectDevice(Files.createTempDirectory("adbd").toFile());
        PointsManager.getInstance(RuntimeEnvironment.getApplication()).addPoints(1000);
        Application app = RuntimeEnvironment.getApplication();
        // All-files access, which opening and deleting a remote file ask for.
        ShadowEnvironment.addExternalDir("emulated");
        // The mode is set for the app's own uid and package name, the pair that AppOpsManager
        // checks.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        // The null check covers a setUp that failed before the agent started.
        if (agent != null) agent.stop();
        disconnect(adbd);
        // /sdcard/notes.txt lies outside the temp folders, so it has to be removed by hand.
        remoteNotes.delete();
    }

    @Test
    public void folderIsListedAFilePulledAndOneDeleted() throws Exception {
        // With this large file, the size text must end in " 3.00GB".
        makeLargeFile(new File(storage, "disk.img"));
        // Tab 6 is the remote file page; its fragment is tagged "f6" in the next test.
        Activity activity = openTab(6);
        waitFor(() -> listed(activity));
        // Rows are joined with ";" in list order, and here the folder Pictures comes after the two
        // files.
        assertEquals("disk.img;notes.txt;Pictures;", rows(activity, R.id.recyclerView));
        TextView size = row(activity, R.id.recyclerView, "disk.img").findViewById(R.id.secondaryText);
        assertTrue(size.getText().toString(), size.getText().toString().endsWith(" 3.00GB"));

        // In this test a tap on the subtitle pulls the file, and a tap on the title asks to delete
        // it.
        row(activity, R.id.recyclerView, "notes.txt").findViewById(R.id.profileSubtitle).performClick();
        // The pulled copy lands under external storage in adbAutoSave/pull, and the toast names
        // that folder by its /sdcard path.
        File pulled = new File(Environment.getExternalStorageDirectory(), "adbAutoSave/pull/notes.txt");
        // The whole toast text is compared: the pullSuccess string, a space, then the pull folder.
        waitFor(() -> (activity.getString(R.string.pullSuccess) + " /sdcard/adbAutoSave/pull").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("remote notes", Files.readString(pulled.toPath()));

        // A folder that is not empty stays: the device refuses, and the page says so.
        row(activity, R.id.recyclerView, "Pictures").findViewById(R.id.profileTitle).performClick();
        // The confirm button is found by its label inside the latest dialog's window.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.confirm)).performClick();
        waitFor(() -> activity.getString(R.string.toast_tools_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The list is unchanged after the refused delete.
        assertEquals("disk.img;notes.txt;Pictures;", rows(activity, R.id.recyclerView));

        row(activity, R.id.recyclerView, "notes.txt").findViewById(R.id.profileTitle).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.confirm)).performClick();
        waitFor(() -> activity.getString(R.string.deleteSuccess).equals(ShadowToast.getTextOfLatestToast()));
        // Deleting goes through the agent, so the file disappears from the agent's storage folder.
        assertTrue(!new File(storage, "notes.txt").exists());
        assertEquals("disk.img;Pictures;", rows(activity, R.id.recyclerView));
    }

    @Test
    public void rootPageIsAddedOnceAfterRecreationAndNotAfterLeaving() throws Exception {
        // Built directly instead of through openTab so the controller can recreate the activity.
        ActivityController<ToolsActivity> controller = Robolectric.buildActivity(ToolsActivity.class).setup().visible();
        ((TabLayout) controller.get().findViewById(R.id.pager_tabs)).getTabAt(6).view.performClick();
        waitFor(() -> listed(controller.get()));
        clickRow(controller.get(), R.id.recyclerView, "Pictures");
        waitFor(() -> rows(controller.get(), R.id.recyclerView).equals("cat.png;"));

        // After recreation the page shows the root listing again rather than the Pictures folder
        // it was in.
        controller.recreate();
        waitFor(() -> listed(controller.get()) && rows(controller.get(), R.id.recyclerView).equals("notes.txt;Pictures;"));
        // The tab's fragment is looked up by the tag "f6".
        Fragment root = controller.get().getSupportFragmentManager().findFragmentByTag("f6");
        // Exactly one child fragment means the restored page was kept and no second root page was
        // added.
        assertEquals(1, root.getChildFragmentManager().getFragments().size());

        // Left before the page's delayed add runs: the add is dropped.
        ActivityController<ToolsActivity> left = Robolectric.buildActivity(ToolsActivity.class).setup().visible();
        ((TabLayout) left.get().findViewById(R.id.pager_tabs)).getTabAt(6).view.performClick();
        // idle() runs only tasks that are already due, so the page's delayed add is still pending
        // when the activity is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        left.pause().stop().destroy();
        // Advancing one second lets the delayed add come due after destruction; the test passes if
        // nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void imageOpensTheImageScreen() throws Exception {
        Activity activity = openTab(6);
        waitFor(() -> listed(activity));
        clickRow(activity, R.id.recyclerView, "Pictures");
        waitFor(() -> rows(activity, R.id.recyclerView).equals("cat.png;"));

        clickRow(activity, R.id.recyclerView, "cat.png");
        // The click only requests ImageActivity; Robolectric records the intent instead of
        // starting the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer is built from the recorded intent so it loads the same picture.
        Activity viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        ImageView image = viewer.findViewById(R.id.image);
        // The viewer sets no placeholder: a drawable is the agent's picture.
        waitFor(() -> image.getDrawable() != null);
    }
}
