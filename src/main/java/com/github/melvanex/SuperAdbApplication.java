/*
 * Application class that installs multidex when the base context is attached. In onCreate it
 * initializes libraries and then maps string keys to this package's activity classes in the shared
 * ActivityRouter. Library setup runs before registration, so nothing it does can find these routes
 * yet. Registration ends with a permission request using code 1.
 */
package com.github.melvanex;


import android.content.Context;
import android.support.multidex.MultiDex;

import com.github.brisarex.component.ActivityRouter;
import com.github.draralor.BaseProjectApplication;
import com.github.draralor.function.PermissionChecker;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class SuperAdbApplication extends BaseProjectApplication {
    private void registerActivities() {
        // Each key is paired with exactly one activity class from this package.
        ActivityRouter router = ActivityRouter.getInstance(this);
        router.register("KEY_SPLASH", SplashActivity.class);
        router.register("KEY_MAIN", MainActivity.class);
        router.register("KEY_SHELL", ShellActivity.class);
        router.register("KEY_SETTINGS", SettingsActivity.class);
        router.register("KEY_HELP", HelperActivity.class);
        router.register("KEY_TOOLS", ToolsActivity.class);
        router.register("KEY_IMAGE", ImageActivity.class);
        router.register("KEY_TOOLBOX_SETTINGS", ToolboxSettingActivity.class);
        router.register("KEY_UPGRADE_PRO_EDITION", UpgradeActivity.class);

        // Runs after every route is registered.
        PermissionChecker.getInstance(this).request(1);
    }

    private void initLibraries() {
        new LibraryInitializer(this).initialize();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Done in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by everything that follows.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/github/melvanex/SuperAdbApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        // The base onCreate runs before library setup and route registration.
        super.onCreate();

        initLibraries();
        registerActivities();
    }
}
