/*
 * Holds the adb and shell command lists read from assets, as a process-wide singleton that also
 * creates the HistoryStore singleton. init must run before either getter: the lists stay null
 * until then, and copying a null list throws. init also empties the external cache's cache folder
 * on the shared ThreadPool.
 */
package app.lib.terminal.store;

import app.lib.common.net.ThreadPool;
import app.lib.common.util.AssetUtils;
import app.lib.common.util.FileUtils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommandCache {
    private List<String> adbCommands;
    private List<String> shellCommands;
    private boolean initialized = false;
    private Context context;
    private static CommandCache instance;

    private CommandCache(Context context) {
        this.context = context.getApplicationContext();
        HistoryStore.getInstance(this.context);
    }

    private void loadCommands() {
        adbCommands = AssetUtils.readAssetLines(context, "adb_commands");
        shellCommands = AssetUtils.readAssetLines(context, "shell_commands");
    }

    private void clearCacheAsync() {
        String filePath = context.getExternalCacheDir() + File.separator + "cache";
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.deleteFile(filePath);
                FileUtils.createDirs(filePath, false);
            }
        });
    }

    public List<String> getAdbCommands() {
        // Callers get a fresh copy each time, so changing it leaves the cached list untouched.
        List<String> commands = new ArrayList<>();
        commands.addAll(adbCommands);
        return commands;
    }

    public static CommandCache getInstance(Context context) {
        if (instance == null) {
            synchronized (CommandCache.class) {
                if (instance == null) {
                    instance = new CommandCache(context);
                }
            }
        }
        return instance;
    }

    public List<String> getShellCommands() {
        List<String> commands = new ArrayList<>();
        commands.addAll(shellCommands);
        return commands;
    }

    public void init() {
        // The flag is set before the work, so a second init does nothing, even while the first
        // clear is still running.
        if (initialized) return;
        initialized = true;
        clearCacheAsync();
        loadCommands();
    }
}
