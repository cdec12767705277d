/*
 * View side of the device-info screen: it receives the presenter, then shows either the rows or a
 * failure state.
 */
package com.github.draralor.function.tools.deviceInfo;

import java.util.List;

import com.github.brisarex.base.BaseView;

public interface DeviceInfoView extends BaseView<DeviceInfoPresenter> {
    void updateFailed();
  void updateDeviceInfo(List<DeviceInfoItem> items);
}
