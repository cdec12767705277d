package com.github.draralor.function.tools.entity;

/**
 * Details of one package, as the agent's /package?type=9 answer gives them (Gson keys = field
 * names); all values are display text.
 */
public class AppInfo {
    public String packageName;
    public String versionName;
    public String versionCode;
    public String uid;
    public String minSdkVersion;
    public String targetSdkVersion;
    public String firstInstallTime;
    public String lastUpdateTime;
    public String sourceDir;
    public String dataDir;
}
