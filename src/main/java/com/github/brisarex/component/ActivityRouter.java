package com.github.brisarex.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps page keys ("KEY_MAIN", "KEY_SHELL", ...) to the activities the application registers.
 */
public class ActivityRouter {

    private static final ActivityRouter sInstance = new ActivityRouter();

    private final Map<String, Class<?>> mActivities = new HashMap<>();

    public static ActivityRouter getInstance(Context context) {
        return sInstance;
    }

    public void register(String key, Class<?> activityClass) {
        mActivities.put(key, activityClass);
    }

    public Class<?> getActivityClass(String key) {
        return mActivities.get(key);
    }

    public Class<?> getTargetClass(String key) {
        return getActivityClass(key);
    }

    public static void navigate(Context context, String key) {
        Intent intent = new Intent(context, sInstance.getActivityClass(key));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openPage(Context context, String key) {
        navigate(context, key);
    }
}
