/*
 * Checks that the device info page shows thirteen rows built from the agent's device info. It also
 * checks that the first two rows are the Android version and the SDK version, each label followed
 * by the agent's value.
 */
package com.github.draralor.function.tools.deviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.function.tools.AgentPageTest;

import org.json.JSONObject;
import org.junit.Test;

public class DeviceInfoFragmentTest extends AgentPageTest {

    @Test
    public void thirteenRowsFromTheAgentsDeviceInfo() throws Exception {
        RecyclerView list = openTab(12).findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        assertEquals(13, list.getAdapter().getItemCount());
        JSONObject info = new JSONObject(agentData("/deviceInfo"));
        // The text is expected to run label, value, label, value, one per line. For example, it
        // starts with "Android version\n14\nSDK version\n34\n" when the agent reports 14 and 34.
        assertTrue(texts(list), texts(list).startsWith("Android version\n" + info.getString("androidVersion") + "\n"
                + "SDK version\n" + info.getString("sdkVersion") + "\n"));
    }
}
