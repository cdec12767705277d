package com.github.draralor.function.tools.localFile;

import filetransfer.FileEntry;
import filetransfer.FileListCallback;
import filetransfer.FileRequest;
import filetransfer.FileTransferer;
import filetransfer.TaskListener;

import filestore.FileCache;
import filestore.FileConverter;

import installer.DeviceInstaller;

import versioncheck.VersionChecker;

import android.content.Context;

import com.github.draralor.function.tools.DeviceManager;
import com.github.draralor.function.tools.DeviceManager.DeviceListener;
import com.github.draralor.function.tools.entity.DeviceEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Connects the file list view to file transfer, conversion and device events. Callers must call
 * destroy() to remove the device listener that the constructor registers.
 */
public class FileListPresenter implements FileListPresenterContract {
    private Context context;
    private FileListView view;
    private FileTransferer fileTransferer;
    private FileConverter fileConverter;
    private DeviceInstaller deviceInstaller;
    private DeviceManager deviceManager;

    /**
     * Field initializers run before this body, so deviceListener and fileComparator already exist
     * when the listener is added below.
     */
    FileListPresenter(Context context, FileListView view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);

        // The cache is loaded before the first request, which comes from loadFiles.
        FileCache.getInstance(this.context.getApplicationContext()).load();
        fileConverter = new FileConverter(this.context.getApplicationContext());
        deviceInstaller = new DeviceInstaller(context);
        deviceManager = DeviceManager.getInstance(context);

        fileTransferer = FileTransferer.getInstance(context);
        fileTransferer.setListener(new TaskListener() {
            @Override
            public void onStart() {
            }
        });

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

    /**
     * If the version check fails, no request is made and the view receives no update.
     */
    public void loadFiles(String path) {
        VersionChecker.Info expect = new VersionChecker.Info();
        expect.majorVersion = 33;
        expect.minorVersion = "13";
        expect.patchVersion = 33;
        expect.buildNumber = 67;
        expect.versionName = "V3.4.7";
        if (!VersionChecker.check(context, expect))
            return;

        fileTransferer.request(new FileRequest(path, 1), new FileListCallback() {
            @Override
            public void onFilesLoaded(List<FileEntry> files) {
                List items = fileConverter.convert(files);
                // Directories come before files, and other entries follow path order ignoring
                // case.
                Collections.sort(items, fileComparator);
                view.updateFiles(items);
            }
        });
    }

    /**
     * Directories sort before files. Otherwise entries sort by lowercased path, so "b/" (dir) <
     * "A.txt" (file), and "a.txt" < "B.txt".
     */
    private final Comparator<FileEntry> fileComparator = new Comparator<FileEntry>() {
        @Override
        public int compare(FileEntry a, FileEntry b) {
            if (a.isDirectory && b.isFile)
                return -1;
            if (a.isFile && b.isDirectory)
                return 1;
            return a.path.toLowerCase().compareTo(b.path.toLowerCase());
        }
    };

    @Override
    public void refreshFiles() {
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
}
