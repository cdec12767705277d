/*
 * Resets app state around each Robolectric test. Before a test it deletes /sdcard/.toolbox. After
 * a test it sets to null every static field typed as its own class in each listed singleton class,
 * clears EventBus's default instance, and deletes the folder again.
 */
package com.github.melvanex;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric keeps the app's static state from one test to the next, where a real process starts
 * afresh: after each test this drops the app's singletons and the default event bus, and the
 * points copy the app keeps in /sdcard/.toolbox.
 */
public class AppReset extends ExternalResource {

    /**
     * Each name is loaded with Class.forName; a name that does not resolve makes after() throw
     * IllegalStateException, which fails the test.
     */
    private static final String[] SINGLETONS = {
            "app.remoteconfig.RemoteConfigManager", "app.billing.core.BillingManager",
            "app.lib.terminal.store.CommandCache", "app.lib.terminal.store.HistoryStore",
            "app.ads.manager.MessageRegistry", "app.ads.manager.AdManager", "common.GooglePayProxy",
            "upgrade.UpgradeManager", "com.github.draralor.function.PointsManager",
            "com.github.draralor.function.PermissionChecker", "com.github.draralor.function.SettingsStore",
            "com.github.draralor.function.AppRatingManager", "com.github.draralor.function.tools.file.FileManager",
            "com.github.draralor.function.tools.AdbDeviceManager",
            "com.google.firebase.remoteconfig.FirebaseRemoteConfig", "com.applovin.sdk.AppLovinSdk"};

    @Override
    protected void before() {
        // Deleting before the test as well clears anything an earlier run left behind.
        deleteTree(new File("/sdcard/.toolbox"));
    }

    @Override
    protected void after() {
        try {
            for (String name : SINGLETONS) {
                Class<?> type = Class.forName(name);
                for (Field field : type.getDeclaredFields()) {
                    // Only static fields whose declared type is the class itself are cleared;
                    // static fields of any other type keep their values.
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
            // EventBus keeps its default bus in the static field defaultInstance; once it is null,
            // the next getDefault() builds a new bus.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        deleteTree(new File("/sdcard/.toolbox"));
    }

    private static void deleteTree(File file) {
        // Children go first because File.delete fails on a folder that still has entries;
        // listFiles returns null for a plain file or a missing path, which ends the recursion, and
        // a failed delete is ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
