/*
 * Drives the installed apps and running apps pages against the test agent and checks what they
 * show against the agent's own JSON, which is fetched again through agentData. Row taps and
 * long-press menu entries are checked by reading the requests the agent records in agent.log, or
 * by the dialogs, toasts and started intents they produce. The list field is set by openApps, and
 * every helper that reads rows depends on it, so each test opens a page first. Tests that use menu
 * actions call earnLevel before openApps.
 */
package com.github.draralor.function.tools.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.AgentPageTest;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics mode makes Robolectric decode and draw real bitmaps, which the icon pixel
 * comparison needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsFragmentTest extends AgentPageTest {
    /**
     * Set by openApps and read by every row helper and test afterwards.
     */
    private RecyclerView list;

    /** Opens the apps tab (1) or the running apps tab (2) and waits for the agent's list. */
    private void openApps(int tab) throws Exception {
        list = openTab(tab).findViewById(R.id.list_items);
        assertTrue(waitFor(() -> list.getChildCount() > 0));
    }

    /**
     * Counts the entries whose isSystemApp flag is false. For example, five apps of which two are
     * system apps give 3, the row count expected while system apps are hidden.
     */
    private static int userApps(JSONArray apps) throws Exception {
        int count = 0;
        for (int i = 0; i < apps.length(); i++) {
            count += apps.getJSONObject(i).getBoolean("isSystemApp") ? 0 : 1;
        }
        return count;
    }

    /**
     * Reads only the first laid-out child, so it depends on the list already having at least one
     * child.
     */
    private String firstRowName() {
        return ((TextView) list.getChildAt(0).findViewById(R.id.avatarCardTitleText)).getText().toString();
    }

    /** The package of the first row, from the agent's list. */
    private String firstRowPackage() throws Exception {
        // Maps the first row's shown name back to its package by scanning the agent's app list.
        // The first entry with an equal appName wins, and if no entry matches, the name is thrown
        // as the failure message.
        JSONArray apps = new JSONArray(agentData("/apps"));
        for (int i = 0; i < apps.length(); i++) {
            if (apps.getJSONObject(i).getString("appName").equals(firstRowName())) {
                return apps.getJSONObject(i).getString("packageName");
            }
        }
        throw new AssertionError(firstRowName());
    }

    /** Long-presses the first row and taps the menu entry. */
    private void menu(String label) throws Exception {
        // The long press opens the context menu on the first row. The newest dialog is taken to be
        // that menu, so no other dialog may open in between.
        list.getChildAt(0).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.container_list);
        // The menu's entries are filled asynchronously, so the label can only be searched once
        // rows exist. clickText has to find and tap it, or the test fails with the label as the
        // message.
        assertTrue(waitFor(() -> items.getChildCount() > 0));
        assertTrue(label, clickText(items, label));
    }

    @Test
    public void appsTabListsTheAgentsPackagesFilteredBySystemBoxAndSearch() throws Exception {
        // The page starts with system apps hidden, so the row count must equal the number of
        // non-system entries in the agent's list.
        openApps(1);
        JSONArray apps = new JSONArray(agentData("/apps"));
        assertEquals(userApps(apps), list.getAdapter().getItemCount());
        // The row's icon is the agent's icon of the package.
        ImageView icon = list.getChildAt(0).findViewById(R.id.avatarCardAvatar);
        // Fetches the package icon straight from the agent and keeps one pixel's color as the
        // reference for the row's drawable, which loads later.
        int color = BitmapFactory.decodeStream(new URL("http://127.0.0.1:18188/package?type=1&packageName="
                + firstRowPackage()).openStream()).getPixel(0, 0);
        assertTrue(waitFor(() -> icon.getDrawable() instanceof RoundedDrawable
                && ((RoundedDrawable) icon.getDrawable()).getSourceBitmap().getPixel(1, 1) == color));

        // Toggling the switch brings system apps in, so the count grows to the full length of the
        // agent's list.
        list.getRootView().findViewById(R.id.list_enable_switch).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == apps.length()));
        ((EditText) list.getRootView().findViewById(R.id.list_search)).setText("LIB");
        int libs = 0;
        for (int i = 0; i < apps.length(); i++) {
            libs += apps.getJSONObject(i).getString("appName").toLowerCase().contains("lib") ? 1 : 0;
        }
        // libs is reassigned in the loop, so the lambda needs this unchanged copy. The expected
        // count matches names case-insensitively, since the search is upper case and names are
        // lowercased before the check.
        int expected = libs;
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == expected));
        assertTrue(firstRowName(), firstRowName().contains("lib"));
    }

    @Test
    public void runningAppsTabListsTheRunningProcesses() throws Exception {
        openApps(2);
        // This test's own JVM runs as "java".
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        ((EditText) list.getRootView().findViewById(R.id.list_search)).setText("java");
        // The adapter is read once before typing the filter. The wait holds until the filtered
        // list has rows and the first one is exactly "java".
        assertTrue(waitFor(() -> adapter.getItemCount() > 0 && "java".equals(firstRowName())));
    }

    @Test
    public void rowTapShowsAppInfoAndMenuLaunchesTheApp() throws Exception {
        // The level has to be earned before the page opens, because the menu action tested later
        // depends on it.
        earnLevel(3);
        openApps(1);
        String pkg = firstRowPackage();
        // A short tap, unlike the long press in menu, is expected to open the app info dialog. Its
        // rows must come to include the versionName the agent reports for the same package.
        list.getChildAt(0).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppInfoDialog));
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.container_list);
        String version = new JSONObject(agentData("/package?type=9&packageName=" + pkg)).getString("versionName");
        assertTrue(waitFor(() -> texts(rows).contains(version)));

        // The info dialog is still open here; menu long-presses the list's first row again and
        // taps Launch.
        menu("Launch");
        assertTrue(waitFor(() -> agent.log.contains("launch " + pkg)));
    }

    @Test
    public void menuActionsAreSentToTheAgent() throws Exception {
        earnLevel(6);
        openApps(1);
        String pkg = firstRowPackage();
        List<String> labels = Arrays.asList("Clear data", "Clear cache", "Disable", "Enable", "Revoke permissions", "Force stop");
        for (String label : labels) {
            menu(label);
        }
        // The log must equal this list exactly, so each menu action has to send one request, in
        // the order tapped, with nothing extra.
        List<String> expected = Arrays.asList("clearData " + pkg, "clearCache " + pkg, "disable " + pkg,
                "enable " + pkg, "revokePermissions " + pkg, "forceStop " + pkg);
        assertTrue(agent.log.toString(), waitFor(() -> agent.log.equals(expected)));
    }

    @Test
    public void uninstallAsksFirstThenTheAppLeavesTheList() throws Exception {
        earnLevel(6);
        openApps(1);
        String pkg = firstRowPackage();
        int count = list.getAdapter().getItemCount();
        menu("Uninstall");
        // Uninstall must first show a confirmation dialog. The empty log proves nothing reached
        // the agent before Confirm is tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(agent.log.isEmpty());
        assertTrue(clickText(confirm.getWindow().getDecorView(), "Confirm"));
        assertTrue(waitFor(() -> agent.log.contains("uninstall " + pkg) && list.getAdapter().getItemCount() == count - 1));
        // Each package is expected in the list's text on its own line, so the missing pkg plus
        // newline shows the row is gone and not just renamed.
        assertFalse(texts(list).contains(pkg + "\n"));
    }

    @Test
    public void storePageAndApkBackup() throws Exception {
        earnLevel(6);
        openApps(1);
        String pkg = firstRowPackage();
        menu("Open in store");
        // The store entry must start an activity whose data ends with the store's details query
        // for this package.
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=" + pkg));

        // The shown name is captured before the backup, because it forms the saved file's name
        // together with the agent's versionName.
        String name = firstRowName();
        menu("Back up APK");
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("APK saved to")));
        // The backup goes to adbAutoSave/apk under external storage, named name_version.apk. The
        // file must be non-empty and the toast must name the same path.
        File apk = new File(Environment.getExternalStorageDirectory(), "adbAutoSave/apk/" + name + "_"
                + new JSONObject(agentData("/package?type=9&packageName=" + pkg)).getString("versionName") + ".apk");
        assertTrue(apk.getPath(), apk.length() > 0);
        assertEquals("APK saved to " + apk.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void packageGoneFromTheDeviceGivesTheFailureToast() throws Exception {
        earnLevel(6);
        openApps(1);
        // A library package (no process has its name), uninstalled on the device while the page
        // still lists it: the agent answers code -1.
        ((EditText) list.getRootView().findViewById(R.id.list_search)).setText("-dev");
        // The search narrows the list to a package ending in "-dev", so it becomes the first row
        // that both the request and the menu act on.
        assertTrue(waitFor(() -> firstRowName().endsWith("-dev")));
        // The answer to this request is discarded; it is made only for its effect on the agent
        // before the menu action runs.
        agentData("/package?type=8&packageName=" + firstRowPackage());
        menu("Clear data");
        assertTrue(waitFor(() -> "The action failed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void unreachableAgentEndsTheSpinnerWithAnEmptyList() throws Exception {
        // Stopping the agent before the page opens means every request fails. The spinner must
        // still end up hidden, with zero items.
        agent.stop();
        View page = openTab(1);
        View spinner = page.findViewById(R.id.spin_kit);
        assertTrue(waitFor(() -> spinner.getVisibility() == View.GONE));
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.list_items)).getAdapter().getItemCount());
    }

    @Test
    public void noDeviceSelectedShowsTheNoDeviceToast() throws Exception {
        // With no device selected, opening the page must give the no-device toast and send nothing
        // to the agent.
        AdbDeviceManager.getInstance(app).selectDevice(null);
        openTab(1);
        assertTrue(waitFor(() -> "No device is connected".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(agent.log.isEmpty());
    }
}
