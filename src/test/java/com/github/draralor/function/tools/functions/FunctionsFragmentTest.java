/*
 * Checks the functions page, which has eight entries that each send a function request to the
 * agent. Three cases are covered: a working agent, a failing agent and no selected device. A level
 * is earned before every test, and tapEntry opens the page and taps one entry, so each test only
 * sets up conditions and then checks the log or the toast.
 */
package com.github.draralor.function.tools.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.AgentPageTest;
import com.github.draralor.function.tools.BaseToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class FunctionsFragmentTest extends AgentPageTest {


    /**
     * The application context is used to read the expected toast strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so the entries are tapped with the level already earned.
     */
    @Before
    public void earnPoints() {
        earnLevel(3);
    }


    /** Taps the entry at position of the page's list. */
    private void tapEntry(int position) {
        RecyclerView list = openTab(BaseToolsActivity.FUNCTION_FUNCTIONS).findViewById(R.id.recycler_view);
        // Eight entries are expected. findViewHolderForAdapterPosition returns null for a position
        // that is not laid out, so only positions already on screen can be tapped.
        assertEquals(8, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void anEntryAsksTheAgentToRunItsFunction() throws Exception {
        tapEntry(3);
        assertTrue(waitFor(() -> !agent.log.isEmpty()));
        // Entry 3 must send exactly one request, "function 6". Comparing the whole log also rules
        // out extra requests.
        assertEquals(List.of("function 6"), agent.log);
    }

    @Test
    public void agentUnreachableShowsTheFailureToast() throws Exception {
        // The agent is made to fail before the tap, so the request reaches it and the page must
        // show the failure string.
        failAgent();
        tapEntry(0);
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(context.getString(R.string.FAILURE_MESSAGE), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDeviceShowsItsToastAndSendsNothing() throws Exception {
        AdbDeviceManager.getInstance(context).selectDevice(null);
        tapEntry(0);
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(context.getString(R.string.ERROR_MESSAGE), ShadowToast.getTextOfLatestToast());
        // The no-device case must show the error string and leave the agent's log empty.
        assertTrue(agent.log.isEmpty());
    }
}
