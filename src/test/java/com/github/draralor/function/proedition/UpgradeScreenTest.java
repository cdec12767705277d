/*
 * Checks UpgradeActivity with no billing store present. Tapping each of the three plan rows leaves
 * the app unpaid and the screen still open. The price label is drawn both struck through and
 * anti-aliased.
 */
package com.github.draralor.function.proedition;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.TextView;

import com.github.draralor.R;
import com.github.draralor.function.PermissionChecker;
import com.github.melvanex.AppReset;
import com.github.melvanex.UpgradeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UpgradeScreenTest {
    @Rule
    public final AppReset appReset = new AppReset();

    @Test
    public void thePlansAskBillingButWithNoStoreTheAppStaysUnpaid() {
        Activity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        for (int id : new int[]{R.id.firstRow, R.id.secondRow, R.id.thirdRow}) {
            activity.findViewById(id).performClick();
        }
        // Idling lets any billing callbacks posted to the main thread run before isPro is read.
        ShadowLooper.idleMainLooper();
        assertFalse(PermissionChecker.isPro(activity));
        assertFalse(activity.isFinishing());

        TextView price = activity.findViewById(R.id.infoTitle);
        // Paint flags form a bit set, so each flag is tested with its own mask, and both have to
        // be set on the same label.
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue((price.getPaintFlags() & Paint.ANTI_ALIAS_FLAG) != 0);
    }
}
