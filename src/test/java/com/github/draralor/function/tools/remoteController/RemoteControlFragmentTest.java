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
import com.github.draralor.function.tools.BaseToolsActivity;
import com.github.draralor.function.tools.ToolsTabHelper;
import com.github.melvanex.AppReset;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteControlFragmentTest {

    @Rule
    public final AppReset appReset = new AppReset();

    private final ToolsTabHelper tools = new ToolsTabHelper();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        tools.start();
    }

    @After
    public void tearDown() {
        tools.stop();
    }

    private View openRemote() {
        return tools.openTab(BaseToolsActivity.FUNCTION_TV_REMOTE_CONTROLLER);
    }

    private Vibrator vibrator() {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void keysReachTheAgentWithVibrationAndToggleSwapsThePanels() throws Exception {
        tools.addPoints(300);
        View page = openRemote();

        page.findViewById(R.id.up).performClick();
        ToolsTabHelper.waitFor(() -> tools.agent.log.contains("keyEvent 19"));
        assertArrayEquals(new long[]{50, 180}, shadowOf(vibrator()).getPattern());

        page.findViewById(R.id.toggle).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.panelExpanded).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.panelCollapsed).getVisibility());
        page.findViewById(R.id.num5).performClick();
        ToolsTabHelper.waitFor(() -> tools.agent.log.size() == 2);
        assertEquals(List.of("keyEvent 19", "keyEvent 12"), tools.agent.log);
    }

    @Test
    public void noVibrationWhenTheSettingIsOff() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.optionSixKey), false).commit();
        tools.addPoints(300);
        View page = openRemote();

        page.findViewById(R.id.volumeUp).performClick();
        ToolsTabHelper.waitFor(() -> tools.agent.log.contains("keyEvent 24"));
        assertNull(shadowOf(vibrator()).getPattern());
    }

    @Test
    public void agentUnreachableShowsTheFailureToast() throws Exception {
        tools.addPoints(300);
        View page = openRemote();
        tools.failAgent();

        page.findViewById(R.id.home).performClick();
        ToolsTabHelper.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDeviceShowsItsToastAndSendsNothing() throws Exception {
        tools.addPoints(300);
        AdbDeviceManager.getInstance(context).selectDevice(null);
        View page = openRemote();

        page.findViewById(R.id.power).performClick();
        ToolsTabHelper.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.noDeviceConnected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(vibrator()).getPattern());
        assertTrue(tools.agent.log.isEmpty());
    }

    @Test
    public void belowTheFeatureLevelAKeyOrToggleDoesNothing() {
        View page = openRemote();

        page.findViewById(R.id.toggle).performClick();
        page.findViewById(R.id.back).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.panelExpanded).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(tools.agent.log.isEmpty());
    }
}
