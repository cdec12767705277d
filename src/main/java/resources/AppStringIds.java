package resources;

import com.github.draralor.R;

public final class AppStringIds {
    public static final int ERROR_MESSAGE = R.string.ERROR_MESSAGE;
    public static final int SUCCESS_MESSAGE = R.string.SUCCESS_MESSAGE;
    public static final int INSTALL_DONE = R.string.INSTALL_DONE;
    public static final int PUSH_DONE = R.string.PUSH_DONE;
    public static final int LOADING_TITLE = R.string.LOADING_TITLE;
    public static final int freeLimitReached = R.string.freeLimitReached;
    public static final int deviceNotConnected = R.string.deviceNotConnected;
    public static final int savedTo = R.string.savedTo;
}
