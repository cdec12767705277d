package com.github.draralor.function.tools.localFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.function.PointsManager;
import com.github.draralor.function.tools.remoteFile.RemoteFileFragmentTest;
import com.github.melvanex.AppReset;
import com.github.melvanex.ToolsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import adbd.AdbdStandIn;

@RunWith(RobolectricTestRunner.class)
public class LocalFileFragmentTest {

    @Rule
    public final AppReset appReset = new AppReset();

    /**
     * Test folder at the top of external storage, so it appears as a row on the page's first
     * level.
     */
    private final File holiday = new File(Environment.getExternalStorageDirectory(), "Holiday");
    /** Where a push lands on the device (this host, for the stand-in adbd). */
    private final File pushed = new File("/sdcard/adbAutoSave/push/notes.txt");
    /**
     * Set only by the push test; in the other tests it stays null when tearDown passes it on.
     */
    private AdbdStandIn adbd;

    /** The tools screen on the given tab, as a tap on the tab opens it. */
    public static Activity openTab(int position) {
        // Creates, starts, resumes and shows a new tools screen, then taps the tab the way a user
        // would.
        Activity activity = Robolectric.buildActivity(ToolsActivity.class).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.pager_tabs);
        tabs.getTabAt(position).view.performClick();
        // Idling runs the posted work of the tab switch, so the page's list exists when the method
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The first view with this id that is on screen, or null. */
    public static View shown(View view, int id) {
        // A view counts only if it and all its ancestors are visible, so a hidden subtree is
        // skipped as a whole. The search is depth first, and the first match found is returned.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The names in the shown list's rows, each followed by ';'. */
    public static String rows(Activity activity, int listId) {
        StringBuilder names = new StringBuilder();
        RecyclerView list = (RecyclerView) shown(activity.getWindow().getDecorView(), listId);
        // Only the rows that are laid out are read, not every adapter item. For the test folder
        // this gives "beach;disk.img;notes.txt;". The list must be shown, or the cast value is
        // null and the loop fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.primaryText)).getText()).append(';');
        }
        return names.toString();
    }

    /** The shown list's row with this name. */
    public static View row(Activity activity, int listId, String name) {
        RecyclerView list = (RecyclerView) shown(activity.getWindow().getDecorView(), listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The comparison is by exact text. It returns null when no laid-out row has the name,
            // which makes clickRow fail.
            if (name.contentEquals(((TextView) row.findViewById(R.id.primaryText)).getText())) {
                return row;
            }
        }
        return null;
    }

    public static void clickRow(Activity activity, int listId, String name) {
        // Idling after the click lets the page finish opening the folder before the next check.
        row(activity, listId, name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pressBack(Activity activity) {
        // A key-down followed by a key-up is sent, as a real back press would be; the idle then
        // lets the page go up a level.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        RemoteFileFragmentTest.disconnect(adbd);
        pushed.delete();
        // File.delete leaves a directory with contents in place, so the file goes first, then its
        // push folder, then adbAutoSave. A parent still holding other files is left as it is.
        pushed.getParentFile().delete();
        pushed.getParentFile().getParentFile().delete();
        new File(holiday, "notes.txt").delete();
        new File(holiday, "disk.img").delete();
        new File(holiday, "beach").delete();
        holiday.delete();
    }

    /** Makes a sparse file of 3 GiB, past an int's range. */
    public static void makeLargeFile(File file) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // 3L << 30 is 3,221,225,472 bytes, above Integer.MAX_VALUE of 2,147,483,647. Setting
            // the length extends the file without writing the data.
            out.setLength(3L << 30);
        }
    }

    @Test
    public void folderIsListedOpensAndBackGoesUp() throws Exception {
        new File(holiday, "beach").mkdirs();
        new File(holiday, "notes.txt").createNewFile();
        makeLargeFile(new File(holiday, "disk.img"));
        // Tab 5 is where the local file list is found; its first level must include the test
        // folder.
        Activity activity = openTab(5);
        assertTrue(rows(activity, R.id.localFileList).contains("Holiday;"));

        clickRow(activity, R.id.localFileList, "Holiday");
        assertEquals("beach;disk.img;notes.txt;", rows(activity, R.id.localFileList));
        TextView size = row(activity, R.id.localFileList, "disk.img").findViewById(R.id.secondaryText);
        // The secondary text of the 3 GiB file must end with " 3.00GB", which shows that its size
        // is not cut down to an int.
        assertTrue(size.getText().toString(), size.getText().toString().endsWith(" 3.00GB"));

        pressBack(activity);
        assertTrue(rows(activity, R.id.localFileList).contains("Holiday;"));
    }

    @Test
    public void recreatedScreenStartsAgainWithOneRootLevel() {
        new File(holiday, "beach").mkdirs();
        ActivityController<ToolsActivity> controller = Robolectric.buildActivity(ToolsActivity.class).setup().visible();
        ((TabLayout) controller.get().findViewById(R.id.pager_tabs)).getTabAt(5).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickRow(controller.get(), R.id.localFileList, "Holiday");

        // Recreating the screen after opening a folder tests that the folder level is not restored
        // on top of the root.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment root = controller.get().getSupportFragmentManager().findFragmentByTag("f5");
        // Exactly one child fragment under the fragment tagged "f5" means the page is back to its
        // root level only.
        assertEquals(1, root.getChildFragmentManager().getFragments().size());
        assertTrue(rows(controller.get(), R.id.localFileList).contains("Holiday;"));
    }

    @Test
    public void fileIsPushedToTheDevice() throws Exception {
        adbd = RemoteFileFragmentTest.connectDevice(Files.createTempDirectory("device").toFile());
        PointsManager.getInstance(RuntimeEnvironment.getApplication()).addPoints(600);
        holiday.mkdirs();
        Files.writeString(new File(holiday, "notes.txt").toPath(), "local notes");
        Activity activity = openTab(5);
        clickRow(activity, R.id.localFileList, "Holiday");

        // The push is started by tapping the row's profileValue view. It is done once the toast
        // names the push folder, and the pushed file must have the same content.
        row(activity, R.id.localFileList, "notes.txt").findViewById(R.id.profileValue).performClick();
        RemoteFileFragmentTest.waitFor(() -> (activity.getString(R.string.PUSH_DONE) + " /sdcard/adbAutoSave/push")
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("local notes", Files.readString(pushed.toPath()));
    }

    @Test
    public void emptyFolderShowsTheEmptyView() {
        holiday.mkdirs();
        Activity activity = openTab(5);
        clickRow(activity, R.id.localFileList, "Holiday");

        View page = activity.getWindow().getDecorView();
        // An empty folder must hide the list completely and show the empty view instead.
        assertNull(shown(page, R.id.localFileList));
        assertTrue(shown(page, R.id.localFileEmpty) != null);
    }
}
