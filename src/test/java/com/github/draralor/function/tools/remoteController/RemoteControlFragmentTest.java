/*
 * Tests the TV remote control tab against the agent from AgentPageTest, which logs each key it
 * receives as "keyEvent" plus the key's code. A key press at level 2 should reach that log and
 * vibrate with a fixed pattern, and the toggle should swap the expanded and collapsed panels. With
 * the vibration setting off, a press still sends its key but does not vibrate. An unreachable
 * agent or no selected device ends in a toast, and below the feature level a press or toggle
 * changes nothing.
 */
package com.github.draralor.function.tools.remoteController;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.github.draralor.R;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.AgentPageTest;
import com.github.draralor.function.tools.BaseToolsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class RemoteControlFragmentTest extends AgentPageTest {


    /**
     * The application context, used here for the vibrator service, the default preferences and
     * string lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();



    /**
     * Opens the tab through its BaseToolsActivity constant and returns the page's root view.
     */
    private View openRemote() {
        return openTab(BaseToolsActivity.FUNCTION_TV_REMOTE_CONTROLLER);
    }

    /**
     * Robolectric's shadow of this Vibrator reports the last pattern it played; the tests read
     * null as "no vibration happened".
     */
    private Vibrator vibrator() {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void keysReachTheAgentWithVibrationAndToggleSwapsThePanels() throws Exception {
        // Level 2 is what makes the keys work; the last test skips this call and every click does
        // nothing.
        earnLevel(2);
        View page = openRemote();

        page.findViewById(R.id.up).performClick();
        // The key is sent off the main thread, so the test polls until the agent has logged it.
        assertTrue(waitFor(() -> agent.log.contains("keyEvent 19")));
        // The exact pattern is asserted, so any change to the press vibration must change this
        // array too.
        assertArrayEquals(new long[]{50, 180}, shadowOf(vibrator()).getPattern());

        page.findViewById(R.id.toggle).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.panelExpanded).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.panelCollapsed).getVisibility());
        // Pressed after the toggle, so this key comes from the panel layout the toggle left
        // showing.
        page.findViewById(R.id.num5).performClick();
        // Waiting for exactly two entries keeps the equality below from seeing a half-filled log.
        assertTrue(waitFor(() -> agent.log.size() == 2));
        assertEquals(List.of("keyEvent 19", "keyEvent 12"), agent.log);
    }

    @Test
    public void noVibrationWhenTheSettingIsOff() throws Exception {
        // commit() writes synchronously, so the page already reads the setting as false when it
        // opens.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.optionSixKey), false).commit();
        earnLevel(2);
        View page = openRemote();

        page.findViewById(R.id.volumeUp).performClick();
        // Waiting for the key first means the null pattern is checked only after the press was
        // fully handled.
        assertTrue(waitFor(() -> agent.log.contains("keyEvent 24")));
        assertNull(shadowOf(vibrator()).getPattern());
    }

    @Test
    public void agentUnreachableShowsTheFailureToast() throws Exception {
        earnLevel(2);
        View page = openRemote();
        // The agent is failed after the page opens, so only the key send fails.
        failAgent();

        page.findViewById(R.id.home).performClick();
        // The failure toast is posted after the send fails on another thread, so it has to be
        // awaited.
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(context.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDeviceShowsItsToastAndSendsNothing() throws Exception {
        earnLevel(2);
        // Clearing the selected device makes the press stop before it vibrates or sends anything.
        AdbDeviceManager.getInstance(context).selectDevice(null);
        View page = openRemote();

        page.findViewById(R.id.power).performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(context.getString(R.string.noDeviceConnected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(vibrator()).getPattern());
        assertTrue(agent.log.isEmpty());
    }

    @Test
    public void belowTheFeatureLevelAKeyOrToggleDoesNothing() {
        // No earnLevel call here, so the page stays below its feature level.
        View page = openRemote();

        page.findViewById(R.id.toggle).performClick();
        page.findViewById(R.id.back).performClick();
        // The expanded panel is still visible, which shows the toggle click was ignored.
        assertEquals(View.VISIBLE, page.findViewById(R.id.panelExpanded).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(agent.log.isEmpty());
    }
}
