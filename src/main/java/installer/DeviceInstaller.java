package installer;

import android.content.Context;

import com.github.draralor.function.tools.AdbDeviceManager;

/**
 * Installs local APK files on the selected device (adb install through the device manager, which
 * reports onInstallStart and onInstallEnd to its listeners).
 */
public class DeviceInstaller {

    private final AdbDeviceManager deviceManager;

    public DeviceInstaller(Context context) {
        deviceManager = AdbDeviceManager.getInstance(context);
    }

    /**
     * Starts the install in the background; false when no device is selected.
     */
    public boolean install(String apkPath) {
        return deviceManager.installApk(apkPath);
    }

    /**
     * Stops a running install.
     */
    public void cancel() {
        deviceManager.cancelInstall();
    }
}
