/*
 * Contract the device-info view uses to request a fresh load of device details.
 */
package com.github.draralor.function.tools.deviceInfo;

public interface DeviceInfoPresenter {
  void loadDeviceInfo();
}
