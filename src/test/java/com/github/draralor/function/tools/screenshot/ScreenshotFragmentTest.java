/*
 * Tests the screenshot tab (tab 4), using RemoteFileFragmentTest's helpers to start the agent and
 * an adbd that share one temp folder. Its floating buttons are pressed by sending down and up
 * touch events to their parent layout through tap. The main test captures, saves and shares a
 * screenshot, checking the PNG header, the media scan broadcasts and the share intent. Other tests
 * check the limit toast on the fourth free capture and that the placeholder comes back when the
 * agent is down.
 */
package com.github.draralor.function.tools.screenshot;

import static com.github.draralor.function.tools.localFile.LocalFileFragmentTest.openTab;
import static com.github.draralor.function.tools.remoteFile.RemoteFileFragmentTest.connectDevice;
import static com.github.draralor.function.tools.remoteFile.RemoteFileFragmentTest.disconnect;
import static com.github.draralor.function.tools.remoteFile.RemoteFileFragmentTest.startAgent;
import static com.github.draralor.function.tools.remoteFile.RemoteFileFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.github.draralor.R;
import com.github.draralor.function.PointsManager;
import com.github.melvanex.AppReset;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adbd.AdbdStandIn;
import agent.DeviceAgentStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotFragmentTest {

    @Rule
    public final AppReset appReset = new AppReset();

    private DeviceAgentStandIn agent;
    private AdbdStandIn adbd;
    private Activity activity;

    /** A tap on one of the floating buttons: down and up on it, as the drag layout reads clicks. */
    private void tap(int buttonId) {
        View button = activity.findViewById(buttonId);
        // The events go to the parent layout; getLeft and getTop are relative to that parent, so
        // the button's center is in the layout's coordinates.
        View layout = (View) button.getParent();
        float x = button.getLeft() + button.getWidth() / 2f;
        float y = button.getTop() + button.getHeight() / 2f;
        // Both events share one down time, with the up 10 ms later and no meta state.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Before
    public void setUp() throws Exception {
        File storage = Files.createTempDirectory("device").toFile();
        agent = startAgent(storage);
        // The adbd serves the same folder as the agent.
        adbd = connectDevice(storage);
        PointsManager.getInstance(RuntimeEnvironment.getApplication()).addPoints(1000);
        // Each test starts with the screenshot page already open.
        activity = openTab(4);
    }

    @After
    public void tearDown() {
        agent.stop();
        disconnect(adbd);
    }

    @Test
    public void screenshotIsShownSavedAsPngAndShared() throws Exception {
        // In this test icon 3 captures, icon 1 shows the picture, icon 4 saves and icon 5 shares.
        tap(R.id.loadingDragIcon3);
        ImageView image = activity.findViewById(R.id.loadingDragIcon1);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.placeholderText).getVisibility());
        assertTrue(agent.log.contains("screenshot"));

        tap(R.id.loadingDragIcon4);
        // The toast is the savedTo string, one separator character, then the path; skipping that
        // length plus one leaves only the path.
        String saved = ShadowToast.getTextOfLatestToast().substring(activity.getString(R.string.savedTo).length() + 1);
        byte[] png = Files.readAllBytes(new File(saved).toPath());
        // These are the first four bytes of the PNG signature. ISO-8859-1 maps each byte to one
        // char, so 0x89 survives the comparison.
        assertEquals("\u0089PNG", new String(Arrays.copyOf(png, 4), "ISO-8859-1"));
        // Saving sends exactly one media scan, for the saved file.
        assertEquals(Arrays.asList(Uri.fromFile(new File(saved))), scanned());

        tap(R.id.loadingDragIcon5);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content Uri from the app's FileProvider authority, not a file
        // Uri.
        assertEquals("com.github.melvanex.fileprovider", uri.getAuthority());
        // Sharing adds a second scan broadcast, so two are seen in total.
        assertEquals(2, scanned().size());
    }

    /** The files handed to the media scanner, in order. */
    private static List<Uri> scanned() {
        // Keeps the data Uri of each media scanner broadcast, in the order it was sent.
        List<Uri> files = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())) files.add(intent.getData());
        }
        return files;
    }

    @Test
    public void fourthFreeCaptureShowsTheLimit() {
        // Four captures in a row; the fourth is over the free limit, and the toast formats that
        // limit as "3".
        for (int i = 0; i < 4; i++) {
            tap(R.id.loadingDragIcon3);
        }
        assertEquals(String.format(activity.getString(R.string.freeLimitReached), "3"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agentUnreachableShowsThePlaceholderAgain() throws Exception {
        // Stopped before the capture, so the request to the agent fails.
        agent.stop();
        tap(R.id.loadingDragIcon3);
        // The placeholder is hidden at once while the capture is in flight.
        assertEquals(View.GONE, activity.findViewById(R.id.placeholderText).getVisibility());

        waitFor(() -> activity.findViewById(R.id.placeholderText).getVisibility() == View.VISIBLE);
        // After the failure the spinner is gone and the placeholder is back.
        assertEquals(View.GONE, activity.findViewById(R.id.loadingDragSpinner).getVisibility());
    }
}
