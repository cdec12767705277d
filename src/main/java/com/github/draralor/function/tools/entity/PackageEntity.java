package com.github.draralor.function.tools.entity;

/**
 * One app of the device, as the agent's /apps and /runningApps lists give it (Gson keys = field
 * names). appName may be null.
 */
public class PackageEntity {
    public String appName;
    public String packageName;
    public String versionName;
    public boolean isSystemApp;
    public boolean isLauncherAvailable;
}
