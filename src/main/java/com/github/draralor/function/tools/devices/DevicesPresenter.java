package com.github.draralor.function.tools.devices;

import com.github.draralor.function.tools.entity.DeviceEntity;

/**
 * Presenter of the Devices tab. handleOption1..8 are the buttons of the device edit dialog: 1 select,
 * 2 connect, 3 disconnect, 4 remove from the saved list; the code gives 5..8 no action (their
 * buttons are hidden).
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
