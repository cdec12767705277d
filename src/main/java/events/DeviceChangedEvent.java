package events;

import com.github.draralor.function.tools.entity.DeviceEntity;

/**
 * Posted by AdbDeviceManager when the selected device changes or a connection attempt starts or
 * ends. device is the selected device (null when none is selected).
 */
public class DeviceChangedEvent {
    /** The selected device changed. */
    public static final int TYPE_SELECTED = 0;
    /** A connection attempt started. */
    public static final int TYPE_CONNECTING = 1;
    /** A connection attempt ended with the device ready. */
    public static final int TYPE_CONNECTED = 2;
    /** A connection attempt failed. */
    public static final int TYPE_CONNECT_FAILED = 3;

    public DeviceEntity device;
    public int type;

    public DeviceChangedEvent(DeviceEntity device, int type) {
        this.device = device;
        this.type = type;
    }
}
