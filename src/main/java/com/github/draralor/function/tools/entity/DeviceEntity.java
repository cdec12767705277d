/*
 * Holds one device entry: its name, an IP derived from that name, a selection flag and a state
 * string. Entries are equal and hash alike by name alone, so ip, state and isSelected play no part
 * in set or list lookups.
 */
package com.github.draralor.function.tools.entity;

import java.util.Objects;

public class DeviceEntity {

    public String deviceName;
    public String ip;
    public boolean isSelected = false;
    public String state;


    /**
     * Possible values for state; state itself is a plain public string, and nothing here checks it
     * against these.
     */
    public final static String CACHE = "cache";
    public final static String OFFLINE = "offline";
    public final static String UNAUTHORIZED = "unauthorized";
    public final static String DEVICE = "device";

    public DeviceEntity(String deviceName) {
        this.deviceName = deviceName;
        // A name with exactly one colon sets ip to the part before it, so "a:b" yields "a". Two or
        // more colons leave ip null, and deviceName must not be null.
        if (deviceName.contains(":")) {
            String[] array = deviceName.split(":");
            if (array == null || array.length != 2) return;
            ip = array[0];
        } else if (deviceName.contains("emulator")) {
            ip = "127.0.0.1";
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DeviceEntity that = (DeviceEntity) obj;
        return this.deviceName.equals(that.deviceName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceName);
    }

    @Override
    public String toString() {
        return "DeviceEntity{" +
                "deviceName='" + deviceName + '\'' +
                ", ip='" + ip + '\'' +
                ", isSelected=" + isSelected +
                ", state='" + state + '\'' +
                '}';
    }
}
