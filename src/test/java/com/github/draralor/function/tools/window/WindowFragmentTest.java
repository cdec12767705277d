package com.github.draralor.function.tools.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class WindowFragmentTest {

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

    private TextView openWindow() {
        return tools.openTab(BaseToolsActivity.FUNCTION_WINDOW).findViewById(R.id.windowInfoText);
    }

    @Test
    public void showsTheAgentsWindowInformation() throws Exception {
        TextView text = openWindow();
        ToolsTabHelper.waitFor(() -> text.getText().toString().startsWith("WINDOW MANAGER WINDOWS"));
        assertTrue(text.getText().toString().contains("  Window #0 Window{"));
    }

    @Test
    public void agentUnreachableShowsNoInformation() throws Exception {
        tools.failAgent();
        TextView text = openWindow();
        ToolsTabHelper.waitFor(() -> text.length() > 0);
        assertEquals(context.getString(R.string.window_info_empty), text.getText().toString());
    }

    @Test
    public void noDeviceIsSaid() throws Exception {
        AdbDeviceManager.getInstance(context).selectDevice(null);
        TextView text = openWindow();
        ToolsTabHelper.waitFor(() -> text.getText().toString().equals(context.getString(R.string.no_device)));
    }
}
