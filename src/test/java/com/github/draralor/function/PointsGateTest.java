/*
 * Robolectric tests of how PermissionChecker opens feature levels, either through pro status set
 * by PurchaseEvents posted on the EventBus, or through a points balance kept by PointsManager.
 * Points start at 100, and the test derives the level thresholds from that figure. Rating rewards,
 * the upgrade dialog's points offer and its link to UpgradeActivity are driven through real dialog
 * clicks. Persistence is checked by reloading the balance.
 */
package com.github.draralor.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.github.draralor.R;
import com.github.melvanex.AppLauncher;
import com.github.melvanex.AppReset;
import com.github.melvanex.UpgradeActivity;
import com.github.tordeza.dialog.StandardDoubleButtonDialog;
import com.github.tordeza.dialog.StandardUpgradeADDialog;

import app.billing.core.PurchaseEvent;
import common.GooglePayProxy;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PointsGateTest {
    /**
     * Each test starts from 100 points and no purchase, a state that depends on this rule
     * resetting the app around every test.
     */
    @Rule
    public final AppReset appReset = new AppReset();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only sku and eventType are filled in before the event goes to the default EventBus; every
     * other field keeps its default.
     */
    private static void post(String sku, int eventType) {
        PurchaseEvent event = new PurchaseEvent();
        event.sku = sku;
        event.eventType = eventType;
        EventBus.getDefault().post(event);
    }

    @Test
    public void proOnlyAfterAnOwnedOrNewPurchaseOfTheAppsProducts() {
        // Called only for its side effect of creating the billing proxy before any event is
        // posted.
        GooglePayProxy.getInstance(app);
        assertFalse(PermissionChecker.isPro(app));
        // A sku that is not the app's own has to leave the app unpaid, even with event type 3.
        post("someone_elses_sku", 3);
        // Event type 1 for the app's own monthly sku still leaves the app unpaid, while type 2 for
        // the same sku makes it pro.
        post(GooglePayProxy.SKU_MONTHLY, 1);
        assertFalse(PermissionChecker.isPro(app));
        post(GooglePayProxy.SKU_MONTHLY, 2);
        assertTrue(PermissionChecker.isPro(app));
        // Pro opens level 7 even though the 100 starting points open only levels 0 and 1.
        assertTrue(PermissionChecker.checkPermission(app, 7));
    }

    @Test
    public void aLevelOpensOnlyAtItsThreshold() {
        // A fresh install starts with the "dev" points (100): levels 0 and 1 only.
        assertTrue(PermissionChecker.checkPermission(app, 1));
        // Worked thresholds: 100 points fail level 2, and 100 + 199 = 299 still fails. One more
        // point makes 300, which opens level 2 while level 3 stays shut.
        assertFalse(PermissionChecker.checkPermission(app, 2));
        PointsManager.getInstance(app).addPoints(199);
        assertFalse(PermissionChecker.checkPermission(app, 2));
        PointsManager.getInstance(app).addPoints(1);
        assertTrue(PermissionChecker.checkPermission(app, 2));
        assertFalse(PermissionChecker.checkPermission(app, 3));
    }

    @Test
    public void ratingGivesItsPointsOnceThenTheUpgradeDialogOffersPoints() {
        Activity activity = AppLauncher.launch();
        // With no rating given yet, the first request shows the rating dialog. Clicking its
        // nameView adds 500 points, taking the balance from 100 to 600.
        PermissionChecker.requestPermission(activity);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardDoubleButtonDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.nameView).performClick();
        assertEquals(600, PointsManager.getInstance(app).getPoints());

        // The second request shows the upgrade dialog instead of the rating dialog, so the rating
        // reward is paid only once. Just showing the dialog leaves the balance at 600.
        PermissionChecker.requestPermission(activity);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardUpgradeADDialog);
        assertEquals(600, PointsManager.getInstance(app).getPoints());
        // The upgrade dialog's contentExtraView adds 20 points, so 600 becomes 620.
        ShadowDialog.getLatestDialog().findViewById(R.id.contentExtraView).performClick();
        assertEquals(620, PointsManager.getInstance(app).getPoints());

        PermissionChecker.requestPermission(activity);
        // The labelView leads to UpgradeActivity; the looper is idled so that a start posted to
        // the main thread has run before the check.
        ShadowDialog.getLatestDialog().findViewById(R.id.labelView).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(UpgradeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pointsSurviveARestartThroughTheirFile() {
        // Adds 50 to the starting 100 and then reloads from storage. A result of 150 shows that
        // the balance was written out, not only held in memory.
        PointsManager.getInstance(app).addPoints(50);
        PointsManager.getInstance(app).loadPoints();
        assertEquals(150, PointsManager.getInstance(app).getPoints());
    }
}
