/*
 * Tests the window information tab. It shows the agent's window dump, shows the window_info_empty
 * text when the agent fails, and shows the no_device text when no device is selected.
 */
package com.github.draralor.function.tools.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.github.draralor.R;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.AgentPageTest;
import com.github.draralor.function.tools.BaseToolsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WindowFragmentTest extends AgentPageTest {


    private final Context context = RuntimeEnvironment.getApplication();



    /**
     * Returns the text view the page fills with the window information.
     */
    private TextView openWindow() {
        return openTab(BaseToolsActivity.FUNCTION_WINDOW).findViewById(R.id.windowInfoText);
    }

    @Test
    public void showsTheAgentsWindowInformation() throws Exception {
        TextView text = openWindow();
        assertTrue(waitFor(() -> text.getText().toString().startsWith("WINDOW MANAGER WINDOWS")));
        // Each window in the dump is shown indented two spaces and numbered from #0.
        assertTrue(text.getText().toString().contains("  Window #0 Window{"));
    }

    @Test
    public void agentUnreachableShowsNoInformation() throws Exception {
        failAgent();
        TextView text = openWindow();
        // Waiting for any text, then comparing, makes a wrong message fail on the comparison
        // instead of timing out.
        assertTrue(waitFor(() -> text.length() > 0));
        assertEquals(context.getString(R.string.window_info_empty), text.getText().toString());
    }

    @Test
    public void noDeviceIsSaid() throws Exception {
        AdbDeviceManager.getInstance(context).selectDevice(null);
        TextView text = openWindow();
        assertTrue(waitFor(() -> text.getText().toString().equals(context.getString(R.string.no_device))));
    }
}
