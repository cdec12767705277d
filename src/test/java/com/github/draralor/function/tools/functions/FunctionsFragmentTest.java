package com.github.draralor.function.tools.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
public class FunctionsFragmentTest {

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

    /** Taps the entry at position of the page's list. */
    private void tapEntry(int position) {
        RecyclerView list = tools.openTab(BaseToolsActivity.FUNCTION_FUNCTIONS).findViewById(R.id.recycler_view);
        assertEquals(8, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void anEntryAsksTheAgentToRunItsFunction() throws Exception {
        tapEntry(3);
        ToolsTabHelper.waitFor(() -> !tools.agent.log.isEmpty());
        assertEquals(List.of("function 6"), tools.agent.log);
    }

    @Test
    public void agentUnreachableShowsTheFailureToast() throws Exception {
        tools.failAgent();
        tapEntry(0);
        ToolsTabHelper.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.FAILURE_MESSAGE), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDeviceShowsItsToastAndSendsNothing() throws Exception {
        AdbDeviceManager.getInstance(context).selectDevice(null);
        tapEntry(0);
        ToolsTabHelper.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.ERROR_MESSAGE), ShadowToast.getTextOfLatestToast());
        assertTrue(tools.agent.log.isEmpty());
    }
}
