package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.github.draralor.R;

/**
 * Help text of the tools screen in a plain dialog with one button.
 */
public class HelpDialog {

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tools_help_title)
                .setMessage(R.string.tools_help_text)
                .setPositiveButton(R.string.tools_help_ok, null)
                .show();
    }
}
