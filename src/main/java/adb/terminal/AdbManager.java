package adb.terminal;

import app.lib.common.util.AssetUtils;
import app.lib.common.util.FileUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

public class AdbManager {
    private ShellTerminal shell;
    private Context context;
    /** This app start's adb server port, and the adb set up for it. */
    private static int sServerPort = 5037;
    private static String sAdb;

    public AdbManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static int getServerPort() {
        return sServerPort;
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
        AssetUtils.copyAsset(context, "so/libbrotlicommon.so", sharedDir + "libbrotlicommon.so");
        AssetUtils.copyAsset(context, "so/libbrotlidec.so", sharedDir + "libbrotlidec.so");
        AssetUtils.copyAsset(context, "so/libbrotlienc.so", sharedDir + "libbrotlienc.so");
        AssetUtils.copyAsset(context, "so/libprotobuf.so", sharedDir + "libprotobuf.so");
        AssetUtils.copyAsset(context, "so/liblz4.so", sharedDir + "liblz4.so");
        AssetUtils.copyAsset(context, "so/libusb-1.0.so", sharedDir + "libusb-1.0.so");
        AssetUtils.copyAsset(context, "so/libc++_shared.so", sharedDir + "libc++_shared.so");

        // These two keep their .so.1 suffix; the destination name matches the asset name exactly.
        AssetUtils.copyAsset(context, "so/libz.so.1", sharedDir + "libz.so.1");
        AssetUtils.copyAsset(context, "so/libzstd.so.1", sharedDir + "libzstd.so.1");
    }

    /**
     * Run at app start, before anything runs adb. Each start takes a free port for its own adb
     * server. Off Android (the JVM host) the app has no native library dir: one is made in the app's
     * data dir with libfs.so and libfs64.so linked to the adb found on the PATH, and the server is
     * started here, so that every later adb call of the app finds it running.
     */
    public static void prepare(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        try {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                sServerPort = socket.getLocalPort();
            }
            if (info.nativeLibraryDir != null) {
                sAdb = info.nativeLibraryDir + File.separator + "libfs.so";
                return;
            }
            File dir = new File(context.getFilesDir().getParentFile(), "lib");
            dir.mkdirs();
            for (String path : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
                File adb = new File(path, "adb");
                if (!adb.canExecute()) continue;
                for (String name : new String[]{"libfs.so", "libfs64.so"}) {
                    File link = new File(dir, name);
                    link.delete();
                    Files.createSymbolicLink(link.toPath(), adb.toPath());
                }
                info.nativeLibraryDir = dir.getPath();
                sAdb = new File(dir, "libfs.so").getPath();
                runAdb(context, "start-server");
                return;
            }
        } catch (IOException e) {
            Log.w("AdbManager", "prepare: " + e);
        }
    }

    /**
     * Run when the app ends: stops this start's adb server, after the adb calls still running (the
     * tools' device list, posted at start), which would start it again.
     */
    public static void stopServer(Context context) {
        ProcessHandle.current().children()
                .filter(p -> p.info().command().orElse("").endsWith("adb"))
                .forEach(p -> p.onExit().completeOnTimeout(p, 10, TimeUnit.SECONDS).join());
        runAdb(context, "kill-server");
    }

    private static void runAdb(Context context, String command) {
        if (sAdb == null || !new File(sAdb).exists()) return;
        ProcessBuilder builder = new ProcessBuilder(sAdb, command);
        builder.environment().put("HOME", context.getFilesDir().getPath());
        builder.environment().put("TMPDIR", context.getCacheDir().getPath());
        builder.environment().put("ANDROID_ADB_SERVER_PORT", String.valueOf(sServerPort));
        builder.environment().put("ADB_EMU", "0");
        try {
            builder.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start().waitFor(10, TimeUnit.SECONDS);
        } catch (IOException | InterruptedException e) {
            Log.w("AdbManager", command + ": " + e);
        }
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
        shell.runEchoed(command);
    }

    public void connect(String ip) {
        String command = "adb connect " + quoteArg(ip);
        shell.runEchoed(command);
    }

    public void connectWithPort(String ip, String port) {
        String command = "adb connect " + quoteArg(ip + ":" + port);
        shell.runEchoed(command);
    }

    public void listDevices() {
        String command = "adb devices ";
        shell.runEchoed(command);
    }

    public void disconnect(String deviceId) {
        String command = "adb disconnect " + quoteArg(deviceId);
        shell.runEchoed(command);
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

        // The app's own adb server port; no scan of local emulator ports.
        shell.runWithType("export ANDROID_ADB_SERVER_PORT=" + sServerPort, 2);
        shell.runWithType("export ADB_EMU=0", 2);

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
        shell.runEchoed(command);
    }

    public void startServer() {
        String command = "adb start-server ";
        shell.runEchoed(command);
    }
}
