/*
 * Tests the system monitor tab (tab 11). The CPU and memory texts must match the agent's own
 * answers, refresh only while the page is resumed, and show 0% when the reported total is 0.
 */
package com.github.draralor.function.tools.systemMonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.draralor.R;
import com.github.draralor.function.tools.AgentPageTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class SystemMonitorFragmentTest extends AgentPageTest {

    @Test
    public void cpuAndMemoryTextsFromTheAgentWhileShown() throws Exception {
        View page = openTab(11);
        TextView cpu = page.findViewById(R.id.firstText);
        TextView memory = page.findViewById(R.id.secondText);
        assertTrue(waitFor(() -> cpu.getText().length() > 0 && memory.getText().length() > 0));
        // Cores is the answer's length minus one; for example, an answer of 5 entries gives 4 and
        // expects "CPU4: " in the text.
        int cores = new JSONArray(agentData("/function?type=11")).length() - 1;
        // totalMem is in bytes, so dividing by 1024 twice gives MB; 4294967296 gives 4096.
        long totalMb = new JSONObject(agentData("/function?type=12")).getLong("totalMem") / 1024 / 1024;
        assertTrue(cpu.getText().toString(), cpu.getText().toString().startsWith("CPU:  "));
        assertTrue(cpu.getText().toString(), cpu.getText().toString().contains("CPU" + cores + ": "));
        assertTrue(memory.getText().toString(), memory.getText().toString().contains(":" + totalMb + "MB\n"));

        // Refreshed while shown: a new answer replaces the text.
        cpu.setText("");
        assertTrue(waitFor(() -> cpu.getText().length() > 0));
        // Paused, then cleared; one real second plus two looper seconds must pass with the text
        // still empty, which shows no refresh ran while paused.
        controller.pause();
        cpu.setText("");
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", cpu.getText().toString());

        // An answer without the total (read as 0) shows 0% instead of dividing by it.
        SystemMonitorFragment fragment = (SystemMonitorFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f11");
        // Called directly with 512L << 20 (536,870,912) as the first value and 0 as the total;
        // idle() then runs whatever the update posted.
        fragment.updateMemInfo(Arrays.asList(512L << 20, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(memory.getText().toString(), memory.getText().toString().endsWith(":0%\n"));
        // Resumed so the activity ends in the state the shared teardown expects.
        controller.resume();
    }
}
