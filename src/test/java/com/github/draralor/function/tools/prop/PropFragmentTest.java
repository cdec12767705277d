/*
 * Checks that the prop page shows the agent's prop text unchanged, and that typing a filter keeps
 * only the lines containing it, compared without regard to case.
 */
package com.github.draralor.function.tools.prop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.draralor.R;
import com.github.draralor.function.tools.AgentPageTest;

import org.junit.Test;

public class PropFragmentTest extends AgentPageTest {

    @Test
    public void propTextComesFromTheAgentAndTheFilterKeepsMatchingLines() throws Exception {
        View page = openTab(13);
        TextView text = page.findViewById(R.id.searchBarTextView);
        String props = agentData("/prop");
        // Waits until the shown text equals the agent's full answer.
        assertTrue(waitFor(() -> props.equals(text.getText().toString())));

        ((EditText) page.findViewById(R.id.searchBarEditText)).setText("KERNEL");
        StringBuilder kernel = new StringBuilder();
        // Builds the expected text by keeping each line that contains "kernel" in lower case, plus
        // a newline. For example, "a\nKernel x\nb" gives "Kernel x\n".
        for (String line : props.split("\n")) {
            kernel.append(line.toLowerCase().contains("kernel") ? line + "\n" : "");
        }
        // The wait for the text to change comes first, so the equality check does not run against
        // the text as it was before filtering.
        assertTrue(waitFor(() -> !props.equals(text.getText().toString())));
        assertEquals(kernel.toString(), text.getText().toString());
    }
}
