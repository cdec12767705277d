/*
 * Runs the app's startup sequence in onCreate: base setup, remote config with local defaults,
 * stored points, permission state, ad setup, settings, the ADB manager and device manager, then a
 * startup task. Each step runs on the main thread, in the order written. onTerminate stops the ADB
 * server that AdbManager prepared.
 */
package com.github.draralor;

import res.PreferenceIds;

import manager.AdConfig;
import manager.StartupTask;

import adb.terminal.AdbManager;

import setup.AppSetup;

import com.applovin.common.ApplovinProxy;
import com.github.draralor.function.AppRatingManager;
import com.github.draralor.function.PermissionChecker;
import com.github.draralor.function.PointsManager;
import com.github.draralor.function.SettingsStore;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.brisarex.component.BaseApplication;

import app.remoteconfig.RemoteConfigManager;

public class BaseProjectApplication extends BaseApplication {

    /**
     * Ad setup runs after remote config and the permission checker are initialised; AdConfig is
     * initialised before the AppLovin proxy, and the rating manager subscribes to the event bus
     * last.
     */
    private void initAds() {
        AdConfig.init(this);
        ApplovinProxy.getInstance(this).init();
        AppRatingManager.getInstance(this).registerEventBus();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        new AppSetup().apply(this);
        RemoteConfigManager settingsInitializer = RemoteConfigManager.getInstance(this);
        settingsInitializer.init(this, false);
        // Defaults are registered before the remote fetch is started.
        settingsInitializer.setDefaults(PreferenceIds.defaultPreferences);
        settingsInitializer.fetchRemoteConfig();
        PointsManager.getInstance(this).loadPoints();
        PermissionChecker.init(this);
        initAds();
        SettingsStore.getInstance(this).doNothing();
        AdbManager.prepare(this);
        AdbDeviceManager.getInstance(this).init();
        // The startup task is created and executed last, after every manager above has been
        // initialised.
        new StartupTask(this).execute();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AdbManager.stopServer(this);
    }
}
