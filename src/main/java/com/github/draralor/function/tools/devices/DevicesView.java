package com.github.draralor.function.tools.devices;

import com.github.brisarex.base.BaseView;
import com.github.draralor.function.tools.entity.DeviceEntity;

import java.util.List;

/**
 * View side of the Devices tab.
 */
public interface DevicesView extends BaseView<DevicesPresenter> {
    /** May be called off the main thread. */
    void updateDevices(List<DeviceEntity> devices);
}
