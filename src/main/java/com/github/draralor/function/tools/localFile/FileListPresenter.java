/*
 * Presents a local file list and device actions to a view. The constructor wires itself into the
 * view, prepares the file-type filter and installer, and registers a device listener that relays
 * install and push progress to the view; destroy removes that listener. loadFiles passes a version
 * check, asks FileManager to list a path, then filters the result by type, sorts it and hands it
 * to the view. The other actions delegate to AdbDeviceManager or DeviceInstaller and return their
 * results unchanged.
 */
package com.github.draralor.function.tools.localFile;

import com.github.draralor.function.tools.file.FileChangeListener;
import com.github.draralor.function.tools.file.FileItem;
import com.github.draralor.function.tools.file.FileListCallback;
import com.github.draralor.function.tools.file.FileManager;
import com.github.draralor.function.tools.file.LocalFileItem;

import com.github.draralor.function.tools.file.open.FileTypeFilter;
import com.github.draralor.function.tools.file.open.FileTypeRegistry;

import installer.DeviceInstaller;

import versioncheck.VersionChecker;

import android.content.Context;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.AdbDeviceManager.DeviceListener;
import com.github.draralor.function.tools.entity.DeviceEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileListPresenter implements LocalFilePresenter {
    private Context context;
    private LocalFileView view;
    private FileManager fileManager;
    private FileTypeFilter fileTypeFilter;
    private DeviceInstaller deviceInstaller;
    private AdbDeviceManager deviceManager;

    FileListPresenter(Context context, LocalFileView view) {
        this.context = context;
        this.view = view;
        // The view gets this presenter before fileManager, fileTypeFilter and the device objects
        // are assigned, so a call back into the presenter from inside setPresenter would find them
        // null.
        view.setPresenter(this);

        // The file types are registered before the first request, which comes from loadFiles.
        FileTypeRegistry.getInstance(this.context.getApplicationContext()).registerMimeTypes();
        fileTypeFilter = new FileTypeFilter(this.context.getApplicationContext());
        deviceInstaller = new DeviceInstaller(context);
        deviceManager = AdbDeviceManager.getInstance(context);

        fileManager = FileManager.getInstance(context);
        fileManager.setListener(new FileChangeListener() {
            @Override
            public void onChanged() {
            }
        });

        // The same listener instance is removed in destroy, so the deviceListener field must keep
        // referring to this object.
        deviceManager.addListener(deviceListener);
    }

    public void reset() {

    }

    @Override
    public void refreshDevices() {
        deviceManager.refresh();
    }

    @Override
    public void destroy() {
        deviceManager.removeListener(deviceListener);
    }

    /**
     * Field initializers run before the constructor body, so this is already set when it is added
     * to deviceManager. Only install and push events reach the view; pull events and device list
     * updates are ignored.
     */
    private DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onDevicesUpdated(List<DeviceEntity> devices) {
        }

        @Override
        public void onInstallStart() {
            view.onInstallStart();
        }

        @Override
        public void onInstallEnd() {
            view.onInstallEnd();
        }

        @Override
        public void onPushStart() {
            view.onPushStart();
        }

        @Override
        public void onPushEnd() {
            view.onPushEnd();
        }

        @Override
        public void onPullStart() {
        }

        @Override
        public void onPullEnd() {
        }
    };

    public void loadFiles(String path) {
        VersionChecker.Info expect = new VersionChecker.Info();
        expect.majorVersion = 33;
        expect.minorVersion = "13";
        expect.patchVersion = 33;
        expect.buildNumber = 67;
        expect.versionName = "V3.4.7";
        // When the check fails, no listing is requested and the view keeps its current files.
        if (!VersionChecker.check(context, expect))
            return;

        fileManager.listFiles(new LocalFileItem(path, FileItem.PATH_TYPE_LOCAL_FILE), new FileListCallback() {
            @Override
            public void onFilesLoaded(List<FileItem> files) {
                // Filtering and sorting happen inside the callback, so the view only ever receives
                // the filtered, ordered list.
                List items = fileTypeFilter.filterByType(files);
                Collections.sort(items, fileComparator);
                view.updateFiles(items);
            }
        });
    }

    /**
     * Directories sort before files; otherwise paths compare case-insensitively. For example,
     * directory "z" precedes file "a.txt", and files "Beta.apk" and "alpha.apk" order as
     * "alpha.apk", then "Beta.apk".
     */
    private final Comparator<FileItem> fileComparator = new Comparator<FileItem>() {
        @Override
        public int compare(FileItem a, FileItem b) {
            if (a.isDirectory && b.isFile)
                return -1;
            if (a.isFile && b.isDirectory)
                return 1;
            // Reached when both items are directories, both are files, or the flags do not mark
            // one of each.
            return a.path.toLowerCase().compareTo(b.path.toLowerCase());
        }
    };

    @Override
    public void refreshFiles() {
        // Triggers the same device refresh as refreshDevices rather than reloading the file list.
        deviceManager.refresh();
    }

    @Override
    public boolean canOpen(String path) {
        return deviceManager.isOpenable(path);
    }

    @Override
    public boolean canExport(String path) {
        return deviceManager.isExportable(path);
    }

    @Override
    public void onPathChanged(String s) {
    }

    @Override
    public boolean pushFile(String path) {
        return deviceManager.pushFile(path);
    }

    @Override
    public boolean installApk(String path) {
        return deviceInstaller.install(path);
    }

    @Override
    public void restore(String path) {
        deviceManager.restore(path);
    }

    @Override
    public void cancelPush() {
        deviceManager.cancelPush();
    }

    @Override
    public void cancelInstall() {
        // Installs run through DeviceInstaller, so cancelling one goes there, while pushes are
        // cancelled through deviceManager.
        deviceInstaller.cancel();
    }
}
