/*
 * Robolectric tests of the main screen opened through AppLauncher. They cover connecting to a host
 * and port (checks, defaults, saved fields, pair mode), the all-files-access gate, the list rows
 * and title-bar buttons, purchase events that remove the upgrade row, EventBus registration over
 * the activity's life, and the notices shown on first start and on tablets. Results are read from
 * the latest dialog or from the next started intent that Robolectric's shadows record. Helpers
 * idle the main looper first, so work posted there has run before anything is read.
 */
package com.github.draralor.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.melvanex.AppLauncher;
import com.github.melvanex.AppReset;
import com.github.melvanex.MainActivity;
import com.github.melvanex.SettingsActivity;
import com.github.melvanex.ShellActivity;
import com.github.melvanex.ToolsActivity;
import com.github.melvanex.UpgradeActivity;
import com.github.tordeza.dialog.RatingDialog;
import com.github.tordeza.dialog.StandardContinueDialog;
import com.github.tordeza.dialog.StandardDoubleButtonDialog;
import com.github.tordeza.dialog.StandardSingleButtonDialog;
import com.github.tordeza.dialog.StandardThreeDialog;

import app.billing.core.PurchaseEvent;
import common.GooglePayProxy;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final AppReset appReset = new AppReset();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the all-files-access app op for this app's uid and package in the shadow AppOpsManager.
     * With MODE_IGNORED, the connect click shows the storage dialog instead of connecting.
     */
    private void setAllFilesAccess(int mode) {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode("android:manage_external_storage", android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private Activity open() {
        return AppLauncher.launch();
    }

    /**
     * Idles the main looper before reading, so a start posted there gets recorded. Returns null
     * when nothing was started, which the refusal and storage-dialog tests rely on.
     */
    private Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Fills the host field (titleInput) and the port field (valueInput) by their view ids.
     */
    private static void type(Activity activity, String ip, String port) {
        ((EditText) activity.findViewById(R.id.titleInput)).setText(ip);
        ((EditText) activity.findViewById(R.id.valueInput)).setText(port);
    }

    /**
     * getChildAt counts the views now attached, not adapter positions, so this only reaches rows
     * that are laid out.
     */
    private static void clickRow(Activity activity, int index) {
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        rows.getChildAt(index).performClick();
    }

    /**
     * Reads a view from the most recently shown dialog; a NullPointerException results if no
     * dialog has been shown.
     */
    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void connectSavesTheAddressAndOpensTheShell() {
        Activity activity = open();
        type(activity, "127.0.0.1", "5556");
        activity.findViewById(R.id.actionButton).performClick();

        Intent shell = nextStarted();
        assertEquals(ShellActivity.class.getName(), shell.getComponent().getClassName());
        assertEquals("127.0.0.1", shell.getStringExtra("EXTRA_IP"));
        assertEquals("5556", shell.getStringExtra("EXTRA_PORT"));
        // The extra must be present and false, because the default of true passed here would fail
        // the check if the extra were missing.
        assertFalse(shell.getBooleanExtra("EXTRA_IS_PAIR", true));

        // A fresh MainActivity shows the port typed earlier, so the fields are saved across
        // instances.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("5556", ((EditText) again.findViewById(R.id.valueInput)).getText().toString());
    }

    @Test
    public void emptyFieldsConnectToTheDefaultAddress() {
        Activity activity = open();
        activity.findViewById(R.id.actionButton).performClick();

        Intent shell = nextStarted();
        assertEquals("127.0.0.1", shell.getStringExtra("EXTRA_IP"));
        assertEquals("5555", shell.getStringExtra("EXTRA_PORT"));
    }

    @Test
    public void aMalformedAddressIsRefused() {
        Activity activity = open();
        // 300.1.2 has only three parts and one part above 255, and it raises the ipInvalid toast.
        type(activity, "300.1.2", "5555");
        activity.findViewById(R.id.actionButton).performClick();
        assertEquals(activity.getString(R.string.ipInvalid), ShadowToast.getTextOfLatestToast());
        // With a valid host, port 70000 is above 65535, the largest TCP port, and it raises the
        // portInvalid toast.
        type(activity, "127.0.0.1", "70000");
        activity.findViewById(R.id.actionButton).performClick();
        assertEquals(activity.getString(R.string.portInvalid), ShadowToast.getTextOfLatestToast());
        // Neither refused attempt started an activity.
        assertNull(nextStarted());
    }

    @Test
    public void pairModeSwitchesTheButtonAndIsRestored() {
        Activity activity = open();
        CompoundButton pair = activity.findViewById(R.id.toggle);
        // Turning on pair mode relabels the action button with pairText; a fresh MainActivity then
        // shows the toggle still checked.
        pair.performClick();
        assertEquals(activity.getString(R.string.pairText), ((Button) activity.findViewById(R.id.actionButton)).getText().toString());

        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.toggle)).isChecked());
    }

    @Test
    public void withoutAllFilesAccessTheStorageDialogOffersBothSettingsScreens() {
        Activity activity = open();
        // Access is removed after launch, so the check happens when the button is clicked, not
        // only at start.
        setAllFilesAccess(AppOpsManager.MODE_IGNORED);
        activity.findViewById(R.id.actionButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof StandardDoubleButtonDialog);
        // The dialog stops the connect, since no activity has been started.
        assertNull(nextStarted());

        // No settings screen resolves here, so both buttons end at the explanation, whose
        // continue opens the app's settings page.
        dialogView(R.id.nameView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardContinueDialog);
        dialogView(R.id.continueId).performClick();
        // The explanation's continue button opens this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void theRowsOpenTheirScreens() {
        Activity activity = open();
        // Row positions 0 to 3 open these screens in order, so this array has to follow the order
        // of the list's rows.
        Class<?>[] screens = {ToolsActivity.class, ShellActivity.class, UpgradeActivity.class, SettingsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(activity, i);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // Row 4 opens the tutorial page, and row 5 opens a store link ending in the app's package
        // id.
        clickRow(activity, 4);
        assertEquals("https://docs.example/tutorials.md", nextStarted().getDataString());
        clickRow(activity, 5);
        assertTrue(nextStarted().getDataString().endsWith("id=com.github.melvanex"));
    }

    @Test
    public void aPurchaseRemovesTheUpgradeRow() {
        Activity activity = open();
        // Called for its side effect of creating the billing proxy before the event is posted.
        GooglePayProxy.getInstance(activity);
        PurchaseEvent event = new PurchaseEvent();
        event.sku = GooglePayProxy.SKU_LIFETIME;
        // Event type 3 for the lifetime sku; once the looper runs, the list drops from six rows
        // (positions 0 to 5) to five.
        event.eventType = 3;
        EventBus.getDefault().post(event);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    @Test
    public void aDestroyedMainScreenLeavesTheEventBus() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Setup registers the activity on the default EventBus, and destroy has to unregister it,
        // or the bus keeps a reference to the dead activity.
        assertTrue(EventBus.getDefault().isRegistered(controller.get()));
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }

    @Test
    public void theTitleBarMenu() {
        Activity activity = open();
        activity.findViewById(R.id.vipId).performClick();
        assertEquals(UpgradeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // shareId starts a chooser; the share intent it wraps sits under EXTRA_INTENT, and its
        // text ends with the app's package id.
        activity.findViewById(R.id.shareId).performClick();
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.github.melvanex"));

        activity.findViewById(R.id.starId).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        ((RatingBar) dialogView(R.id.rating_bar)).setRating(5);
        dialogView(R.id.iv_commit).performClick();
        assertTrue(nextStarted().getDataString().contains("id=com.github.melvanex"));

        activity.findViewById(R.id.starId).performClick();
        ((RatingBar) dialogView(R.id.rating_bar)).setRating(2);
        dialogView(R.id.iv_commit).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardThreeDialog);
    }

    @Test
    public void feedbackPrivacyAndTutorialButtons() {
        Activity activity = open();
        // The leftIcon opens a three-button dialog, and that dialog's rightView starts an
        // ACTION_SENDTO intent.
        activity.findViewById(R.id.leftIcon).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardThreeDialog);
        dialogView(R.id.rightView).performClick();
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());

        activity.findViewById(R.id.rightIcon).performClick();
        // The rightIcon opens the privacyUrl string as intent data, and the extraText opens the
        // tutorial page.
        assertEquals(activity.getString(R.string.privacyUrl), nextStarted().getDataString());
        activity.findViewById(R.id.extraText).performClick();
        assertEquals("https://docs.example/tutorials.md", nextStarted().getDataString());
    }

    @Test
    public void theFirstStartShowsTheNoticeAndTheNextOneTheConnectNotice() {
        open();
        // The first launch shows a single-button notice. A second MainActivity shows a two-button
        // notice instead, and its subtitleView opens the tutorial page.
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardSingleButtonDialog);

        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardDoubleButtonDialog);
        dialogView(R.id.subtitleView).performClick();
        assertEquals("https://docs.example/tutorials.md", nextStarted().getDataString());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletThePadNoticeCanSwitchToTheTabletLayout() {
        open();
        // With the sw600dp qualifier, the first start shows the two-button pad notice instead of
        // the single-button one.
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardDoubleButtonDialog);
        dialogView(R.id.subtitleView).performClick();

        // Choosing the tablet layout stores a UI width of 600 in SettingsStore. A continue dialog
        // then follows, leading to the splash activity.
        assertEquals(600, com.github.draralor.function.SettingsStore.getInstance(app).getUiWidth());
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardContinueDialog);
        dialogView(R.id.continueId).performClick();
        assertEquals(SplashActivityName.NAME, nextStarted().getComponent().getClassName());
    }

    /**
     * The splash class is named by a string, since the test does not import it.
     */
    private static final class SplashActivityName {
        static final String NAME = "com.github.melvanex.SplashActivity";
    }
}
