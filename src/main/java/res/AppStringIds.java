package res;

import com.github.draralor.R;

/**
 * String resource ids read by the app's screens.
 */
public final class AppStringIds {

    // toolspages2: file pages and screenshot
    public static final int title = R.string.title;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int deleteSuccess = R.string.deleteSuccess;
    public static final int pulling = R.string.pulling;
    public static final int pullSuccess = R.string.pullSuccess;
}
