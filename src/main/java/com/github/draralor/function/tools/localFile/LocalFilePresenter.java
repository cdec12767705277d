package com.github.draralor.function.tools.localFile;

/**
 * Local file browser operations: the device list, and push, install and restore of local files to
 * the selected device.
 */
public interface LocalFilePresenter {

    void refreshDevices();

    void refreshFiles();

    boolean canOpen(String path);

    boolean canExport(String path);

    void onPathChanged(String path);

    /**
     * Starts pushing the file to the selected device; false when it could not start.
     */
    boolean pushFile(String path);

    /**
     * Starts installing the APK on the selected device; false when it could not start.
     */
    boolean installApk(String path);

    void restore(String path);

    void cancelPush();

    void cancelInstall();

    /**
     * Removes the device listener; call it when the view goes away.
     */
    void destroy();
}
