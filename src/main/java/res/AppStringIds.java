package res;

import com.github.draralor.R;

/**
 * Resource ids read by the code under this name (aliases of R).
 */
public final class AppStringIds {
    // toolspages1
    public static final int backup_launch = R.string.backup_launch;
    public static final int clear = R.string.clear;
    public static final int package_options_uninstall = R.string.package_options_uninstall;
    public static final int package_options_boot = R.string.package_options_boot;
    public static final int package_options_forbidden = R.string.package_options_forbidden;
    public static final int package_options_kill = R.string.package_options_kill;
    public static final int package_options_clean = R.string.package_options_clean;
    public static final int package_options_details = R.string.package_options_details;
    public static final int base_0_delete = R.string.base_0_delete;
    public static final int install = R.string.install;
    public static final int install_to_version = R.string.install_to_version;
    public static final int install_to_update = R.string.install_to_update;
    public static final int package_options_extract = R.string.package_options_extract;
    public static final int package_options_share = R.string.package_options_share;
    public static final int failed = R.string.failed;
    public static final int mayFail = R.string.mayFail;
    public static final int noDeviceConnected = R.string.noDeviceConnected;
    public static final int appInfoPackageName = R.string.appInfoPackageName;
    public static final int appInfoVersionName = R.string.appInfoVersionName;
    public static final int appInfoVersionCode = R.string.appInfoVersionCode;
    public static final int appInfoUid = R.string.appInfoUid;
    public static final int appInfoMinSdk = R.string.appInfoMinSdk;
    public static final int appInfoTargetSdk = R.string.appInfoTargetSdk;
    public static final int appInfoFirstInstallTime = R.string.appInfoFirstInstallTime;
    public static final int appInfoLastUpdateTime = R.string.appInfoLastUpdateTime;
    public static final int appInfoSourceDir = R.string.appInfoSourceDir;
    public static final int appInfoDataDir = R.string.appInfoDataDir;
}
