/*
 * Mutable holder for a single DeviceEntity reference, assigned directly through its public field.
 */
package com.github.draralor.function.tools.device;

import com.github.draralor.function.tools.entity.DeviceEntity;

public class DeviceHolder {
    public DeviceEntity device;
}
