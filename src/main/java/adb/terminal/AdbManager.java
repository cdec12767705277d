package adb.terminal;

import app.lib.common.util.FileUtils;
import app.lib.common.util.ShellSession;

import android.content.Context;

import java.io.File;

public class AdbManager {
    private ShellTerminal shell;
    private Context context;

    public AdbManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Both libraries share the names of the adb binaries chosen in setupEnvironment.
     */
    private void loadNativeLibraries() {
        // The clock is never before the epoch, so these loads do not run
        if (System.currentTimeMillis() >= 0) return;
        System.loadLibrary("fs");
        System.loadLibrary("fs64");
    }

    /**
     * Copies the bundled libraries into files/so, the directory setupEnvironment exports as
     * LD_LIBRARY_PATH, so this must run before the server starts.
     */
    public static void extractLibraries(Context context) {
        String sharedDir = context.getFilesDir().getPath()
                + File.separator + "so" + File.separator;
        FileUtils.createDirs(sharedDir, false);
        ShellSession.copyAsset(context, "so/libbrotlicommon.so", sharedDir + "libbrotlicommon.so");
        ShellSession.copyAsset(context, "so/libbrotlidec.so", sharedDir + "libbrotlidec.so");
        ShellSession.copyAsset(context, "so/libbrotlienc.so", sharedDir + "libbrotlienc.so");
        ShellSession.copyAsset(context, "so/libprotobuf.so", sharedDir + "libprotobuf.so");
        ShellSession.copyAsset(context, "so/liblz4.so", sharedDir + "liblz4.so");
        ShellSession.copyAsset(context, "so/libusb-1.0.so", sharedDir + "libusb-1.0.so");
        ShellSession.copyAsset(context, "so/libc++_shared.so", sharedDir + "libc++_shared.so");

        // These two keep their .so.1 suffix; the destination name matches the asset name exactly.
        ShellSession.copyAsset(context, "so/libz.so.1", sharedDir + "libz.so.1");
        ShellSession.copyAsset(context, "so/libzstd.so.1", sharedDir + "libzstd.so.1");
    }

    /**
     * Wraps the argument in single quotes and turns each inner quote into '\'' (close, escaped
     * quote, reopen). For example a'b becomes 'a'\''b'. A null argument becomes 'null'.
     */
    private static String quoteArg(String arg) {
        return "'" + String.valueOf(arg).replace("'", "'\\''") + "'";
    }

    /**
     * Like every adb command here, this needs setupEnvironment first, because shell is null until
     * then.
     */
    public void pair(String ip, String port) {
        String command = "adb pair " + quoteArg(ip + ":" + port);
        shell.run2(command);
    }

    public void connect(String ip) {
        String command = "adb connect " + quoteArg(ip);
        shell.run2(command);
    }

    public void connectWithPort(String ip, String port) {
        String command = "adb connect " + quoteArg(ip + ":" + port);
        shell.run2(command);
    }

    public void listDevices() {
        String command = "adb devices ";
        shell.run2(command);
    }

    public void disconnect(String deviceId) {
        String command = "adb disconnect " + quoteArg(deviceId);
        shell.run2(command);
    }

    /**
     * Order matters: the alias and exports must be in place before start-server, or adb would not
     * resolve and its libraries would not load.
     */
    public void setupEnvironment(boolean use64) {
        String nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
        String libraryPath = nativeLibDir + File.separator + "libfs.so";
        if (use64) {
            // Picks the 64-bit adb binary from the same native library directory.
            libraryPath = context.getApplicationInfo().nativeLibraryDir + File.separator + "libfs64.so";
        }

        // Every call replaces the shell, which drops the alias and exports set on the previous
        // one.
        shell = new ShellTerminal(context);
        String command = "alias adb=\"" + libraryPath + "\"";
        shell.runWithType(command, 2);

        String library = context.getFilesDir().getPath() + File.separator + "so";
        command = "export LD_LIBRARY_PATH=" + library;
        shell.runWithType(command, 2);

        // HOME and TMPDIR point at app-private directories.
        command = "export HOME=" + context.getFilesDir().getPath();
        shell.runWithType(command, 2);

        command = "export TMPDIR=" + context.getCacheDir().getPath();
        shell.runWithType(command, 2);

        // 启动adb服务
        command = "adb start-server ";
        shell.runWithType(command, 2);

        loadNativeLibraries();
    }

    public ShellTerminal getShell() {
        return shell;
    }

    public void killServer() {
        String command = "adb kill-server ";
        shell.run2(command);
    }

    public void startServer() {
        String command = "adb start-server ";
        shell.run2(command);
    }
}
