package com.github.draralor.function.tools.textInput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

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
public class TextInputFragmentTest {

    @Rule
    public final AppReset appReset = new AppReset();

    private final ToolsTabHelper tools = new ToolsTabHelper();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        tools.start();
        tools.addPoints(600);
    }

    @After
    public void tearDown() {
        tools.stop();
    }

    @Test
    public void typedTextReachesTheAgentAndTheFieldIsCleared() throws Exception {
        View page = tools.openTab(BaseToolsActivity.FUNCTION_TEXT_INPUT);
        EditText input = page.findViewById(R.id.inputText);

        input.setText("héllo & 100% sure");
        page.findViewById(R.id.actionButton).performClick();
        assertEquals("", input.getText().toString());
        ToolsTabHelper.waitFor(() -> !tools.agent.log.isEmpty());
        assertEquals(List.of("text héllo & 100% sure"), tools.agent.log);
    }

    @Test
    public void emptyTextTypesNothing() throws Exception {
        View page = tools.openTab(BaseToolsActivity.FUNCTION_TEXT_INPUT);
        EditText input = page.findViewById(R.id.inputText);

        page.findViewById(R.id.actionButton).performClick();
        input.setText("next");
        page.findViewById(R.id.actionButton).performClick();
        ToolsTabHelper.waitFor(() -> !tools.agent.log.isEmpty());
        assertEquals(List.of("text next"), tools.agent.log);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDeviceShowsItsToastAndSendsNothing() throws Exception {
        AdbDeviceManager.getInstance(context).selectDevice(null);
        View page = tools.openTab(BaseToolsActivity.FUNCTION_TEXT_INPUT);

        ((EditText) page.findViewById(R.id.inputText)).setText("hello");
        page.findViewById(R.id.actionButton).performClick();
        ToolsTabHelper.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.noDeviceConnected), ShadowToast.getTextOfLatestToast());
        assertTrue(tools.agent.log.isEmpty());
    }
}
