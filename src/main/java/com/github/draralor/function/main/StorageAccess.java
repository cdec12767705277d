package com.github.draralor.function.main;

import android.os.Environment;

/**
 * All-files access (API 30 and later; callers check the version).
 */
class StorageAccess {
    static boolean isManageExternalStorage() {
        return Environment.isExternalStorageManager();
    }
}
