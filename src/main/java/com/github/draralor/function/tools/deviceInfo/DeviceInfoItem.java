package com.github.draralor.function.tools.deviceInfo;

/**
 * One row of the device info list: a label and its value (the value may be null).
 */
public class DeviceInfoItem {
    public String title;
    public String value;

    public DeviceInfoItem(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
