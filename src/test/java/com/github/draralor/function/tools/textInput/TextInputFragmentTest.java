/*
 * Tests the text input tab at level 3, earned before each test. Text typed and sent reaches the
 * agent's log as "text " plus the text unchanged, and the field is cleared on sending. An empty
 * field sends nothing and shows no toast, and with no selected device the page shows its toast and
 * sends nothing.
 */
package com.github.draralor.function.tools.textInput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.github.draralor.R;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.AgentPageTest;
import com.github.draralor.function.tools.BaseToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class TextInputFragmentTest extends AgentPageTest {


    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void earnPoints() {
        // JUnit runs the superclass's @Before methods first, so this runs after AgentPageTest's
        // setup.
        earnLevel(3);
    }


    @Test
    public void typedTextReachesTheAgentAndTheFieldIsCleared() throws Exception {
        View page = openTab(BaseToolsActivity.FUNCTION_TEXT_INPUT);
        EditText input = page.findViewById(R.id.inputText);

        // Non-ASCII characters, "&" and "%" must all reach the agent unchanged.
        input.setText("héllo & 100% sure");
        page.findViewById(R.id.actionButton).performClick();
        // The field is cleared on the click itself, before the agent has answered.
        assertEquals("", input.getText().toString());
        assertTrue(waitFor(() -> !agent.log.isEmpty()));
        assertEquals(List.of("text héllo & 100% sure"), agent.log);
    }

    @Test
    public void emptyTextTypesNothing() throws Exception {
        View page = openTab(BaseToolsActivity.FUNCTION_TEXT_INPUT);
        EditText input = page.findViewById(R.id.inputText);

        // The first click has an empty field; the log must later hold only the second text, so the
        // empty press sent nothing.
        page.findViewById(R.id.actionButton).performClick();
        input.setText("next");
        page.findViewById(R.id.actionButton).performClick();
        assertTrue(waitFor(() -> !agent.log.isEmpty()));
        assertEquals(List.of("text next"), agent.log);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDeviceShowsItsToastAndSendsNothing() throws Exception {
        // With no device selected, the send must stop with a toast.
        AdbDeviceManager.getInstance(context).selectDevice(null);
        View page = openTab(BaseToolsActivity.FUNCTION_TEXT_INPUT);

        ((EditText) page.findViewById(R.id.inputText)).setText("hello");
        page.findViewById(R.id.actionButton).performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(context.getString(R.string.noDeviceConnected), ShadowToast.getTextOfLatestToast());
        assertTrue(agent.log.isEmpty());
    }
}
