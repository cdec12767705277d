package com.github.draralor.function.tools.process;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.AgentPageTest;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProcessFragmentTest extends AgentPageTest {
    private RecyclerView list;

    /** The shown row of the pid. */
    private View row(long pid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).startsWith(pid + "\n")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(texts(list));
    }

    /** Opens the process tab, waits for the agent's list and scrolls to the row of the pid. */
    private void open(long pid) throws Exception {
        list = openTab(3).findViewById(R.id.searchList);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));
        JSONArray processes = new JSONArray(agentData("/process"));
        int position = -1;
        for (int i = 0; i < processes.length(); i++) {
            position = processes.getJSONObject(i).getLong("pid") == pid ? i : position;
        }
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        String pidText = pid + "\n";
        assertTrue(waitFor(() -> texts(list).startsWith(pidText)));
    }

    @Test
    public void listComesFromTheAgentAndATapKillsAfterTheGate() throws Exception {
        long pid = ProcessHandle.current().pid();
        open(pid);
        assertTrue(texts(row(pid)).contains("java"));

        row(pid).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != null);
        assertFalse(agent.log.contains("kill " + pid));

        earnLevel(2);
        row(pid).performClick();
        assertTrue(waitFor(() -> agent.log.contains("kill " + pid)));
    }

    @Test
    public void killOfAProcessThatEndedShowsFailed() throws Exception {
        earnLevel(2);
        Process sleeper = new ProcessBuilder("sleep", "60").start();
        open(sleeper.pid());
        sleeper.destroy();
        sleeper.waitFor();
        row(sleeper.pid()).performClick();
        assertTrue(waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void noDeviceSelectedShowsTheNoDeviceToast() throws Exception {
        AdbDeviceManager.getInstance(app).selectDevice(null);
        View page = openTab(3);
        assertTrue(waitFor(() -> "No device is connected".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(page.findViewById(R.id.loadingView).getVisibility() == View.GONE);
    }
}
