package com.github.draralor.function.tools.entity;

/**
 * Device details from the agent's /deviceInfo answer (Gson keys = field names; meminfo is lower
 * case). All values are display text.
 */
public class DeviceInfo {
    public String androidVersion;
    public String sdkVersion;
    public String incremental;
    public String model;
    public String brand;
    public String device;
    public String abi;
    public String cpuInfo;
    public String meminfo;
    public String df;
    public String mount;
    public String battery;
    public String display;
}
