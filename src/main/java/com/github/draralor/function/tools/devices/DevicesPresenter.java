package com.github.draralor.function.tools.devices;

import com.github.draralor.function.tools.entity.DeviceEntity;

/**
 * Presenter of the Devices tab. handleOption1..8 are the eight actions of the device edit dialog:
 * 1 select, 2 reconnect, 3 disconnect, 4 switch to TCP/IP on port 5555, 5 reboot, 6 reboot to
 * recovery, 7 reboot to bootloader, 8 remove from the list.
 */
public interface DevicesPresenter {
    void start();

    void loadDevices();

    void handleOption1(DeviceEntity deviceEntity);

    void handleOption2(DeviceEntity deviceEntity);

    void handleOption3(DeviceEntity deviceEntity);

    void handleOption4(DeviceEntity deviceEntity);

    void handleOption5(DeviceEntity deviceEntity);

    void handleOption6(DeviceEntity deviceEntity);

    void handleOption7(DeviceEntity deviceEntity);

    void handleOption8(DeviceEntity deviceEntity);
}
