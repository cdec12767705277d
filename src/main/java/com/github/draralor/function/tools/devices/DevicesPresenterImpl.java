package com.github.draralor.function.tools.devices;

import android.content.Context;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;

import app.lib.common.net.ThreadPool;

/**
 * Reads the device list through AdbDeviceManager (in the background) and runs the device edit
 * actions; after each action the list is read again and handed to the view.
 */
public class DevicesPresenterImpl implements DevicesPresenter {
    private DevicesView view;
    private Context context;
    private AdbDeviceManager deviceManager;

    public DevicesPresenterImpl(DevicesView view, Context context) {
        this.view = view;
        this.context = context.getApplicationContext();
        deviceManager = AdbDeviceManager.getInstance(this.context);
    }

    @Override
    public void start() {
        view.setPresenter(this);
    }

    @Override
    public void loadDevices() {
        // The known list shows at once; the fresh adb list follows.
        view.updateDevices(deviceManager.getDevices());
        runThenReload(null);
    }

    /** Runs the action (if any) off the main thread, then hands the new list to the view. */
    private void runThenReload(final Runnable action) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (action != null) {
                    action.run();
                }
                view.updateDevices(deviceManager.listDevices());
            }
        });
    }

    /** Select: every tool page works on this device from now on. */
    @Override
    public void selectDevice(final DeviceEntity deviceEntity) {
        deviceManager.selectDevice(deviceEntity);
        view.updateDevices(deviceManager.getDevices());
    }

    /** Connect (shows the connecting dialog through DeviceChangedEvent). */
    @Override
    public void connectDevice(final DeviceEntity deviceEntity) {
        runThenReload(new Runnable() {
            @Override
            public void run() {
                deviceManager.connect(deviceEntity);
            }
        });
    }

    /** Disconnect; the device stays in the list as "cache". */
    @Override
    public void disconnectDevice(final DeviceEntity deviceEntity) {
        runThenReload(new Runnable() {
            @Override
            public void run() {
                deviceManager.disconnect(deviceEntity);
            }
        });
    }

    /** Remove from the saved list. */
    @Override
    public void removeDevice(final DeviceEntity deviceEntity) {
        deviceManager.removeDevice(deviceEntity);
        view.updateDevices(deviceManager.getDevices());
    }

    @Override
    public void handleOption5(DeviceEntity deviceEntity) {
    }

    @Override
    public void handleOption6(DeviceEntity deviceEntity) {
    }

    @Override
    public void handleOption7(DeviceEntity deviceEntity) {
    }

    @Override
    public void handleOption8(DeviceEntity deviceEntity) {
    }
}
