/*
 * Checks that, with no device selected, the prop text, the device info list and the system monitor
 * page all stay empty. The three tabs are opened first and the main looper is then run for two
 * seconds of simulated time, so any delayed loading gets its chance to fill them before the
 * checks.
 */
package com.github.draralor.function.tools;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;

import org.junit.Test;

import java.time.Duration;

/** Prop, device info and system monitor with no device selected: nothing is shown. */
public class NoDevicePagesTest extends AgentPageTest {

    @Test
    public void propDeviceInfoAndSystemMonitorStayEmpty() throws Exception {
        // Clearing the selection has to come before any tab is opened, so that no page starts
        // loading with a device set.
        AdbDeviceManager.getInstance(app).selectDevice(null);
        TextView prop = openTab(13).findViewById(R.id.searchBarTextView);
        RecyclerView info = openTab(12).findViewById(R.id.recycler_view);
        View monitor = openTab(11);
        // Running the looper over simulated time releases work posted with a delay. Without it,
        // the empty checks could pass only because nothing had run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", prop.getText().toString());
        assertEquals(0, info.getAdapter().getItemCount());
        assertEquals("", texts(monitor).trim());
    }
}
