package events;

/**
 * Asks the tools screen to show a toast: 1 connect failed, 2 common failure, 3 a tools command
 * failed.
 */
public class ToastEvent {
    public static final int CODE_CONNECT_FAILED = 1;
    public static final int CODE_COMMON_FAILED = 2;
    public static final int CODE_TOOLS_FAILED = 3;

    public int code;

    public ToastEvent(int code) {
        this.code = code;
    }
}
