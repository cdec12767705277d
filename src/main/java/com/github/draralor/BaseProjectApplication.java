package com.github.draralor;

import res.PreferenceIds;

import manager.AdConfig;
import manager.AdHelper;
import manager.ConfigLoader;
import manager.PermissionChecker;
import manager.ShellConfigManager;
import manager.StartupTask;

import setup.AppSetup;

import com.applovin.common.ApplovinProxy;
import com.github.draralor.function.tools.ToolsManager;
import com.github.brisarex.component.BaseApplication;

import settings.SettingsInitializer;

public class BaseProjectApplication extends BaseApplication {

    private void initAds() {
        AdConfig.init(this);
        ApplovinProxy.getInstance(this).init();
        AdHelper.getInstance(this).init();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        new AppSetup().apply(this);
        SettingsInitializer settingsInitializer = SettingsInitializer.getInstance(this);
        settingsInitializer.init(this, false);
        // Defaults are set after init and before apply, so apply sees them.
        settingsInitializer.setDefaults(PreferenceIds.defaultPreferences);
        settingsInitializer.apply();
        ConfigLoader.getInstance(this).load();
        PermissionChecker.init(this);
        initAds();
        ShellConfigManager.getInstance(this).init();
        ToolsManager.getInstance(this).init();
        // Runs last, after every manager above has been initialised.
        new StartupTask(this).execute();
    }
}
