package com.github.draralor.function.tools.devices;

import com.github.draralor.function.tools.entity.DeviceEntity;

/**
 * Presenter of the Devices tab. selectDevice, connectDevice, disconnectDevice, removeDevice (from
 * the saved list) and handleOption5..8 are the buttons of the device edit dialog; the code gives
 * 5..8 no action (their buttons are hidden).
 */
public interface DevicesPresenter {
    void start();

    void loadDevices();

    void selectDevice(DeviceEntity deviceEntity);

    void connectDevice(DeviceEntity deviceEntity);

    void disconnectDevice(DeviceEntity deviceEntity);

    void removeDevice(DeviceEntity deviceEntity);

    void handleOption5(DeviceEntity deviceEntity);

    void handleOption6(DeviceEntity deviceEntity);

    void handleOption7(DeviceEntity deviceEntity);

    void handleOption8(DeviceEntity deviceEntity);
}
