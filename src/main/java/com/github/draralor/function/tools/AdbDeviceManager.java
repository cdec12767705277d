package com.github.draralor.function.tools;

import adb.terminal.AdbManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.github.draralor.function.SettingsStore;
import com.github.draralor.function.tools.entity.DeviceEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.lib.common.net.ThreadPool;
import app.lib.common.util.SharedPrefs;

import events.DeviceChangedEvent;
import events.ToastEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The one device manager of the tools screen (callers also know it as DeviceManager, ToolsManager
 * and DeviceConnection). It keeps the device list read from `adb devices` through the app's adb
 * binary, plus the devices seen before (state "cache"), and the selected device whose agent every
 * tool page talks to. While listening and not paused it polls the list every POLL_INTERVAL ms. It
 * also runs adb push, pull, install and restore against the selected device and reports their
 * start and end to the listeners.
 */
public class AdbDeviceManager {
    private static final String PREFS_NAME = "DEVICE_MANAGER";
    private static final String KEY_SELECTED_DEVICE = "KEY_SELECTED_DEVICE";
    private static final String KEY_KNOWN_DEVICES = "KEY_KNOWN_DEVICES";
    private static final long POLL_INTERVAL = 3000;

    /** Device-side folder that pushed files go to. */
    public static final String PUSH_DIR = "/sdcard/adbAutoSave/push/";

    private static volatile AdbDeviceManager instance;

    private final Context context;
    private final SharedPrefs prefs;
    private final Handler workHandler;
    private final List<CommandListener> listeners = new CopyOnWriteArrayList<>();
    private final List<DeviceEntity> devices = new ArrayList<>();
    private String selectedName;

    private boolean listening = false;
    private boolean paused = false;
    private boolean polling = false;

    private volatile Process pushProcess;
    private volatile Process pullProcess;
    private volatile Process installProcess;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            listDevices();
            if (polling) {
                workHandler.postDelayed(this, POLL_INTERVAL);
            }
        }
    };

    public static AdbDeviceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdbDeviceManager.class) {
                if (instance == null) {
                    instance = new AdbDeviceManager(context);
                }
            }
        }
        return instance;
    }

    private AdbDeviceManager(Context context) {
        this.context = context.getApplicationContext();
        prefs = new SharedPrefs(this.context, PREFS_NAME);
        workHandler = new Handler(ThreadPool.getInstance().getHandlerThread().getLooper());
    }

    // ---------------------------------------------------------------- lifecycle / polling

    /**
     * Called once at app start: loads the saved devices, listed as "cache" until adb reports them
     * again, and the saved selection. adb itself runs only once the tools screen polls.
     */
    public void init() {
        selectedName = prefs.getString(KEY_SELECTED_DEVICE, "");
        String known = prefs.getString(KEY_KNOWN_DEVICES, "");
        synchronized (devices) {
            devices.clear();
            for (String name : known.split("\n")) {
                if (TextUtils.isEmpty(name)) continue;
                DeviceEntity entity = new DeviceEntity(name);
                entity.state = DeviceEntity.CACHE;
                entity.isSelected = name.equals(selectedName);
                devices.add(entity);
            }
        }
    }

    /** Starts polling the device list (until release). */
    public void startListening() {
        listening = true;
        updatePolling();
    }

    /** Stops polling while the tools screen is not visible. */
    public void pause() {
        paused = true;
        updatePolling();
    }

    /** Polls again when the tools screen is visible. */
    public void resume() {
        paused = false;
        listening = true;
        updatePolling();
    }

    /** Stops polling; the device list and the selection are kept. */
    public void release() {
        listening = false;
        updatePolling();
    }

    private synchronized void updatePolling() {
        boolean run = listening && !paused;
        if (run && !polling) {
            polling = true;
            workHandler.post(pollTask);
        } else if (!run && polling) {
            polling = false;
            workHandler.removeCallbacks(pollTask);
        }
    }

    /** Reads the device list once in the background; listeners hear of any change. */
    public void refresh() {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                listDevices();
            }
        });
    }

    // ---------------------------------------------------------------- device list

    /**
     * Runs `adb devices` (blocking; call off the main thread), merges it with the devices seen
     * before and returns a copy of the list. Listeners are told when the list changed.
     */
    public List<DeviceEntity> listDevices() {
        AdbResult result = runAdb("devices");
        List<DeviceEntity> adbDevices = new ArrayList<>();
        if (result.exitCode == 0) {
            for (String line : result.output.split("\n")) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("List of devices") || line.startsWith("*")) continue;
                String[] parts = line.split("\\s+");
                if (parts.length < 2) continue;
                DeviceEntity entity = new DeviceEntity(parts[0]);
                entity.state = parts[1];
                adbDevices.add(entity);
            }
        }

        boolean changed;
        synchronized (devices) {
            List<DeviceEntity> merged = new ArrayList<>(adbDevices);
            for (DeviceEntity old : devices) {
                if (!merged.contains(old)) {
                    DeviceEntity cached = new DeviceEntity(old.deviceName);
                    cached.state = DeviceEntity.CACHE;
                    merged.add(cached);
                }
            }
            for (DeviceEntity entity : merged) {
                entity.isSelected = entity.deviceName.equals(selectedName);
            }
            changed = !sameList(devices, merged);
            devices.clear();
            devices.addAll(merged);
            if (changed) {
                saveKnownDevices();
            }
        }
        if (changed) {
            notifyDevicesChanged();
        }
        return getDevices();
    }

    private static boolean sameList(List<DeviceEntity> a, List<DeviceEntity> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            DeviceEntity x = a.get(i);
            DeviceEntity y = b.get(i);
            if (!x.equals(y) || !TextUtils.equals(x.state, y.state) || x.isSelected != y.isSelected) {
                return false;
            }
        }
        return true;
    }

    private void saveKnownDevices() {
        StringBuilder sb = new StringBuilder();
        for (DeviceEntity entity : devices) {
            sb.append(entity.deviceName).append('\n');
        }
        prefs.putString(KEY_KNOWN_DEVICES, sb.toString());
    }

    private void notifyDevicesChanged() {
        List<DeviceEntity> copy = getDevices();
        for (CommandListener listener : listeners) {
            listener.onDevicesChanged(copy);
        }
    }

    /** A copy of the current device list (adb devices first, then the cached ones). */
    public List<DeviceEntity> getDevices() {
        synchronized (devices) {
            return new ArrayList<>(devices);
        }
    }

    /** The selected device, or null when none is selected. */
    public DeviceEntity getSelectedDevice() {
        synchronized (devices) {
            if (TextUtils.isEmpty(selectedName)) return null;
            for (DeviceEntity entity : devices) {
                if (entity.deviceName.equals(selectedName)) return entity;
            }
            DeviceEntity entity = new DeviceEntity(selectedName);
            entity.state = DeviceEntity.CACHE;
            entity.isSelected = true;
            return entity;
        }
    }

    /** Same as getSelectedDevice. */
    public DeviceEntity getCurrentDevice() {
        return getSelectedDevice();
    }

    /** Same as getSelectedDevice. */
    public DeviceEntity getDeviceEntity() {
        return getSelectedDevice();
    }

    /** Makes the device the one every tool page talks to (null clears the selection). */
    public void selectDevice(DeviceEntity device) {
        synchronized (devices) {
            selectedName = device == null ? "" : device.deviceName;
            if (device == null) {
                prefs.remove(KEY_SELECTED_DEVICE);
            } else {
                prefs.putString(KEY_SELECTED_DEVICE, selectedName);
            }
            for (DeviceEntity entity : devices) {
                entity.isSelected = entity.deviceName.equals(selectedName);
            }
        }
        EventBus.getDefault().post(new DeviceChangedEvent(getSelectedDevice(), DeviceChangedEvent.TYPE_SELECTED));
        notifyDevicesChanged();
    }

    /** Forgets a device: drops it from the list (and the selection when it was selected). */
    public void removeDevice(DeviceEntity device) {
        boolean wasSelected;
        synchronized (devices) {
            devices.remove(device);
            saveKnownDevices();
            wasSelected = device.deviceName.equals(selectedName);
        }
        if (wasSelected) {
            selectDevice(null);
        } else {
            notifyDevicesChanged();
        }
    }

    // ---------------------------------------------------------------- device commands

    /**
     * adb connect of the device; posts DeviceChangedEvent type 1 before and type 2 (it is listed as
     * "device") or 3 (failed) after, each carrying the selected device, and a connect-failure
     * toast. Blocking.
     */
    public boolean connect(DeviceEntity device) {
        EventBus.getDefault().post(new DeviceChangedEvent(getSelectedDevice(), DeviceChangedEvent.TYPE_CONNECTING));
        runAdb("connect", device.deviceName);
        List<DeviceEntity> list = listDevices();
        int index = list.indexOf(device);
        boolean ok = index >= 0 && DeviceEntity.DEVICE.equals(list.get(index).state);
        if (ok) {
            EventBus.getDefault().post(new DeviceChangedEvent(getSelectedDevice(), DeviceChangedEvent.TYPE_CONNECTED));
        } else {
            EventBus.getDefault().post(new DeviceChangedEvent(getSelectedDevice(), DeviceChangedEvent.TYPE_CONNECT_FAILED));
            EventBus.getDefault().post(new ToastEvent(ToastEvent.CODE_CONNECT_FAILED));
        }
        return ok;
    }

    /** adb disconnect of the device (kept in the list as "cache"). Blocking. */
    public boolean disconnect(DeviceEntity device) {
        boolean ok = runAdb("disconnect", device.deviceName).exitCode == 0;
        listDevices();
        return ok;
    }

    // ---------------------------------------------------------------- file transfer

    /**
     * Pushes a local file to PUSH_DIR on the selected device in the background, with
     * onPushStart/onPushEnd. False when no device is selected.
     */
    public boolean pushFile(final String localPath) {
        final DeviceEntity device = getSelectedDevice();
        if (device == null) return false;
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (CommandListener l : listeners) l.onPushStart();
                runAdbQuiet(device, "shell", "mkdir", "-p", PUSH_DIR);
                pushProcess = startAdb("-s", device.deviceName, "push", localPath, PUSH_DIR);
                checkResult(finish(pushProcess));
                pushProcess = null;
                for (CommandListener l : listeners) l.onPushEnd();
            }
        });
        return true;
    }

    /**
     * Pulls a file of the selected device to <external storage>/adbAutoSave/pull in the
     * background, with onPullStart/onPullEnd. False when no device is selected.
     */
    public boolean pullFile(final String remotePath) {
        final DeviceEntity device = getSelectedDevice();
        if (device == null) return false;
        final File dir = new File(Environment.getExternalStorageDirectory(), "adbAutoSave/pull");
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (CommandListener l : listeners) l.onPullStart();
                dir.mkdirs();
                pullProcess = startAdb("-s", device.deviceName, "pull", remotePath, dir.getAbsolutePath());
                checkResult(finish(pullProcess));
                pullProcess = null;
                for (CommandListener l : listeners) l.onPullEnd();
            }
        });
        return true;
    }

    /**
     * Installs a local APK on the selected device (adb install -r) in the background, with
     * onInstallStart/onInstallEnd. False when no device is selected.
     */
    public boolean installApk(final String apkPath) {
        final DeviceEntity device = getSelectedDevice();
        if (device == null) return false;
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (CommandListener l : listeners) l.onInstallStart();
                installProcess = startAdb("-s", device.deviceName, "install", "-r", apkPath);
                checkResult(finish(installProcess));
                installProcess = null;
                for (CommandListener l : listeners) l.onInstallEnd();
            }
        });
        return true;
    }

    /** adb restore of a local backup (.ab) on the selected device, in the background. */
    public boolean restore(final String backupPath) {
        final DeviceEntity device = getSelectedDevice();
        if (device == null) return false;
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                checkResult(finish(startAdb("-s", device.deviceName, "restore", backupPath)));
            }
        });
        return true;
    }

    public void cancelPush() {
        Process p = pushProcess;
        if (p != null) p.destroy();
    }

    public void cancelPull() {
        Process p = pullProcess;
        if (p != null) p.destroy();
    }

    public void cancelInstall() {
        Process p = installProcess;
        if (p != null) p.destroy();
    }

    /** A local file that can be opened: it exists and is readable. */
    public boolean isOpenable(String path) {
        File file = new File(path);
        return file.exists() && file.canRead();
    }

    /** A local file that can be pushed to the selected device. */
    public boolean isExportable(String path) {
        File file = new File(path);
        return getSelectedDevice() != null && file.isFile() && file.canRead();
    }

    // ---------------------------------------------------------------- listeners

    public void addListener(CommandListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CommandListener listener) {
        listeners.remove(listener);
    }

    public interface CommandListener {
        void onDevicesChanged(List<DeviceEntity> devices);

        void onPushStart();

        void onPushEnd();

        void onPullStart();

        void onPullEnd();

        void onInstallStart();

        void onInstallEnd();
    }

    /** The same events, with the device list callback named onDevicesUpdated. */
    public interface DeviceListener extends CommandListener {
        void onDevicesUpdated(List<DeviceEntity> devices);

        @Override
        default void onDevicesChanged(List<DeviceEntity> devices) {
            onDevicesUpdated(devices);
        }
    }

    // ---------------------------------------------------------------- adb process

    private static class AdbResult {
        int exitCode = -1;
        String output = "";
    }

    /**
     * The app's adb binary: libfs.so (libfs64.so when the shell uses the 64-bit one) in the
     * native library directory, as adb.terminal.AdbManager sets it up.
     */
    private String adbPath() {
        String nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
        boolean use64 = SettingsStore.getInstance(context).isAdb64Enabled();
        return nativeLibDir + File.separator + (use64 ? "libfs64.so" : "libfs.so");
    }

    private Process startAdb(String... args) {
        List<String> command = new ArrayList<>();
        command.add(adbPath());
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command);
        Map<String, String> env = builder.environment();
        env.put("LD_LIBRARY_PATH", context.getFilesDir().getPath() + File.separator + "so");
        env.put("HOME", context.getFilesDir().getPath());
        env.put("TMPDIR", context.getCacheDir().getPath());
        env.put("ANDROID_ADB_SERVER_PORT", String.valueOf(AdbManager.getServerPort()));
        env.put("ADB_EMU", "0");
        builder.redirectErrorStream(true);
        try {
            return builder.start();
        } catch (IOException e) {
            return null;
        }
    }

    /** Waits for the process and reads its output (exit code -1 when it could not run). */
    private AdbResult finish(Process process) {
        AdbResult result = new AdbResult();
        if (process == null) return result;
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            result.exitCode = process.waitFor();
        } catch (IOException e) {
            result.exitCode = -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.exitCode = -1;
        }
        result.output = sb.toString();
        return result;
    }

    /** A user-started command that failed shows the tools-failed toast. */
    private void checkResult(AdbResult result) {
        if (result.exitCode != 0) {
            EventBus.getDefault().post(new ToastEvent(ToastEvent.CODE_TOOLS_FAILED));
        }
    }

    private AdbResult runAdb(String... args) {
        Process process = startAdb(args);
        if (process == null) return new AdbResult();
        return finish(process);
    }

    private void runAdbQuiet(DeviceEntity device, String... args) {
        String[] full = new String[args.length + 2];
        full[0] = "-s";
        full[1] = device.deviceName;
        System.arraycopy(args, 0, full, 2, args.length);
        runAdb(full);
    }
}
