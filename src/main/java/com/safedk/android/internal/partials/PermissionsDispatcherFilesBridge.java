/*
 * Static replacements for the FileOutputStream constructors, tagged "permissions.dispatcher". Each
 * logs the call and its target, opens the stream, and returns whatever CreativeInfoManager.a gives
 * back for the tag, path and stream. A failure while logging the start is caught and logged, so
 * the file is still opened.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class PermissionsDispatcherFilesBridge {
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("PermissionsDispatcherFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/PermissionsDispatcherFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        try {
            // A null file is logged as "NA" rather than by its path.
            Logger.d("SafeDKFiles", "fileOutputStreamCtor started, file = " + (file == null ? "NA" : file.getPath()));
        } catch (Throwable e) {
            Logger.d("SafeDKFiles", "fileOutputStreamCtor Exception : " + e.getMessage());
        }
        // The stream is opened before CreativeInfoManager.a runs, so a FileNotFoundException
        // reaches the caller before that call.
        return CreativeInfoManager.a("permissions.dispatcher", file.getPath(), new FileOutputStream(file));
    }

    public static FileOutputStream fileOutputStreamCtor(String path) throws FileNotFoundException {
        Logger.d("PermissionsDispatcherFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/PermissionsDispatcherFilesBridge;->fileOutputStreamCtor(Ljava/lang/String;)Ljava/io/FileOutputStream;");
        try {
            Logger.d("SafeDKFiles", "fileOutputStreamCtor started, path = " + path);
        } catch (Throwable e) {
            Logger.d("SafeDKFiles", "fileOutputStreamCtor Exception : " + e.getMessage());
        }
        // Does the same as the File overload, but is keyed by the raw path string, which is logged
        // as given.
        return CreativeInfoManager.a("permissions.dispatcher", path, new FileOutputStream(path));
    }
}
