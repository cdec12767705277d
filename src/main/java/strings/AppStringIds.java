package strings;

import com.github.draralor.R;

/**
 * Resource ids read by the code under this name (aliases of R).
 */
public final class AppStringIds {
    public static final int noDeviceConnected = R.string.noDeviceConnected;
}
