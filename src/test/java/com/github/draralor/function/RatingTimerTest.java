/*
 * Checks that a ToolsActivity left open raises the two-button rating dialog at exactly 240 seconds
 * of main-looper time, and not one second earlier.
 */
package com.github.draralor.function;

import static org.junit.Assert.assertTrue;

import com.github.melvanex.AppReset;
import com.github.melvanex.ToolsActivity;
import com.github.tordeza.dialog.StandardDoubleButtonDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class RatingTimerTest {
    @Rule
    public final AppReset appReset = new AppReset();

    @Test
    public void aToolsScreenOpenForFourMinutesAsksForARating() {
        Robolectric.buildActivity(ToolsActivity.class).setup();
        // At 239 seconds, one short of four minutes, no dialog exists yet; the next second reaches
        // 240 and the dialog appears.
        ShadowLooper.idleMainLooper(239, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog() == null);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardDoubleButtonDialog);
    }
}
