package manager;

import android.content.Context;

import adb.terminal.AdbManager;
import app.lib.common.net.ThreadPool;

/**
 * Start-up work that must not block the main thread: the adb libraries are put in place before
 * any adb server starts.
 */
public class StartupTask {

    private final Context mContext;

    public StartupTask(Context context) {
        mContext = context.getApplicationContext();
    }

    public void execute() {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AdbManager.extractLibraries(mContext);
            }
        });
    }
}
