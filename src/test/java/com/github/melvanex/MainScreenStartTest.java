/*
 * Launches the app the way the launcher does and checks the main screen's first state: six rows in
 * the list, the About row showing version 1.0, an empty IP and port form, the pairing toggle off
 * and the connect button labelled with the connectText string.
 */
package com.github.melvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenStartTest {
    @Rule
    public final AppReset appReset = new AppReset();

    @Test
    public void launcherOpensMainScreenWithRowsAndConnectForm() {
        Activity activity = AppLauncher.launch();

        assertTrue(activity instanceof MainActivity);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Tools, Connect, Upgrade (not pro), Settings, FAQ, About
        assertEquals(6, rows.getAdapter().getItemCount());
        StringBuilder texts = new StringBuilder();
        // collectTexts skips views that are not visible and writes an empty text view's hint in
        // brackets, so only a visible row's own text can match the About label.
        AppLauncher.collectTexts(rows, texts);
        assertTrue(texts.toString(), texts.toString().contains("About (1.0)"));
        EditText ip = activity.findViewById(R.id.titleInput);
        EditText port = activity.findViewById(R.id.valueInput);
        CompoundButton pair = activity.findViewById(R.id.toggle);
        Button connect = activity.findViewById(R.id.actionButton);
        // getText is read directly, so a field that shows only a hint still equals the empty
        // string here.
        assertEquals("", ip.getText().toString());
        assertEquals("", port.getText().toString());
        assertTrue(!pair.isChecked());
        assertEquals(activity.getString(R.string.connectText), connect.getText().toString());
    }
}
