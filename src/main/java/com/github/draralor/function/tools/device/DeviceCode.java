/*
 * Wraps an integer code that is set once through the constructor.
 */
package com.github.draralor.function.tools.device;

import com.github.draralor.function.tools.entity.DeviceEntity;

public class DeviceCode {
    public int code;

    public DeviceCode(int code, DeviceEntity device) {
        this.code = code;
    }
}
