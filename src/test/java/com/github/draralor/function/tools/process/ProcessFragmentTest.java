/*
 * Checks the process page against the test agent: the listed processes, killing one, and the cases
 * of a process that has already ended and of no selected device. The host's own processes stand
 * for the device's, so the test JVM's pid and a started sleep process are used as known rows. open
 * scrolls the list until the row of a given pid is laid out, and row then returns it or fails with
 * the list's text.
 */
package com.github.draralor.function.tools.process;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.AgentPageTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProcessFragmentTest extends AgentPageTest {
    private RecyclerView list;

    /** The shown row of the pid, or null. */
    private View shownRow(long pid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when its text starts with the pid and a newline. For example, pid 4321
            // matches "4321\njava…" but not "43210\n…".
            if (texts(list.getChildAt(i)).startsWith(pid + "\n")) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private View row(long pid) {
        View row = shownRow(pid);
        // The failure message carries the whole list's text, so a missing pid can be looked for
        // there.
        if (row == null) {
            throw new AssertionError(texts(list));
        }
        return row;
    }

    /** Opens the process tab, waits for the agent's list and scrolls to the row of the pid. */
    private void open(long pid) throws Exception {
        list = openTab(3).findViewById(R.id.searchList);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Only laid-out rows are children, so the list is scrolled one position at a time until
        // the pid's row appears or every position has been tried.
        for (int i = 0; i < list.getAdapter().getItemCount() && shownRow(pid) == null; i++) {
            // Each scroll is followed by 20 ms of idling, so the layout pass runs before shownRow
            // checks again.
            layout.scrollToPositionWithOffset(i, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        row(pid);
    }

    @Test
    public void listComesFromTheAgentAndATapKillsAfterTheGate() throws Exception {
        long pid = ProcessHandle.current().pid();
        open(pid);
        // The row of this test's own JVM must show "java".
        assertTrue(texts(row(pid)).contains("java"));

        // Without a level, the tap must only show a dialog and send no kill request.
        row(pid).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != null);
        assertFalse(agent.log.contains("kill " + pid));

        // After the level is earned, the same tap must reach the agent as "kill <pid>".
        earnLevel(2);
        row(pid).performClick();
        assertTrue(waitFor(() -> agent.log.contains("kill " + pid)));
    }

    @Test
    public void killOfAProcessThatEndedShowsFailed() throws Exception {
        earnLevel(2);
        // Starting a host sleep process gives a row that can be made stale: it is listed on open,
        // then destroyed and waited for before the tap.
        Process sleeper = new ProcessBuilder("sleep", "60").start();
        open(sleeper.pid());
        sleeper.destroy();
        sleeper.waitFor();
        row(sleeper.pid()).performClick();
        assertTrue(waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void noDeviceSelectedShowsTheNoDeviceToast() throws Exception {
        // With no device selected, the page must give the no-device toast and hide its loading
        // view.
        AdbDeviceManager.getInstance(app).selectDevice(null);
        View page = openTab(3);
        assertTrue(waitFor(() -> "No device is connected".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(page.findViewById(R.id.loadingView).getVisibility() == View.GONE);
    }
}
