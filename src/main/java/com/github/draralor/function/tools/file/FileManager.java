/*
 * Keeps a process-wide list of mounted external storage roots and lists the contents of local
 * directories on request. The singleton builds the root list from StorageUtils.getMountedPaths
 * when it is constructed, then registers a receiver for media mount, removal and scanner
 * broadcasts. Each broadcast rebuilds the list and then notifies the FileChangeListener, so a
 * listener must be set before the first broadcast arrives. listFiles reads one directory
 * synchronously and hands a fresh list of LocalFileItem entries to the callback on the calling
 * thread.
 */
package com.github.draralor.function.tools.file;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileManager {
    private Context context;
    /**
     * Runs on every matching media broadcast: the root list is rebuilt first, so the listener sees
     * the updated roots when it is called.
     */
    private BroadcastReceiver mediaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshFileList();
            listener.onChanged();
        }
    };

    private List<FileItem> fileList;
    private FileChangeListener listener;

    /**
     * Clears and rebuilds the roots; each one gets its mount point as path, the last path segment
     * as fileName, and a null parentPath.
     */
    private void refreshFileList() {
        fileList.clear();
        List<String> paths = StorageUtils.getMountedPaths();
        for (String path : paths) {
            LocalFileItem item = new LocalFileItem(path, FileItem.PATH_TYPE_LOCAL_FILE);
            item.fileName = getFileName(path);
            item.parentPath = null;
            fileList.add(item);
        }
    }

    /**
     * Returns the last name segment, e.g. "/storage/usb1" gives "usb1".
     */
    public static String getFileName(String path) {
        File file = new File(path);
        return file.getName();
    }

    private void initFileList() {
        refreshFileList();
    }

    private static FileManager instance;

    /**
     * The Context from the first call is kept for the life of the process; later calls ignore
     * their argument.
     */
    public static FileManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    instance = new FileManager(context);
                }
            }
        }
        return instance;
    }

    private FileManager(Context context) {
        this.context = context;
        // With Collections.synchronizedList each single add or clear call is synchronized, but a
        // rebuild is still a clear followed by several adds, not one atomic step.
        fileList = Collections.synchronizedList(new ArrayList<FileItem>());
        // The roots are built before the receiver is registered, so a broadcast only ever rebuilds
        // an already-filled list.
        initFileList();
        registerMediaReceiver();
    }

    private void registerMediaReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        //U盘设备插入广播
        intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        //U盘设备损坏（设备被拔出）
        intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        // A storage unmounted, ejected or removed the normal way
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
        intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
        //媒体扫描开始
        intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED);
        //扫描结束
        intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        //设置优先级
        intentFilter.setPriority(9999);
        // Media intents carry a file URI as data; a filter with no data scheme would not match
        // them, so these actions would never be delivered.
        intentFilter.addDataScheme("file");
        // Registered on the application context, so the receiver is tied to the app rather than to
        // an Activity.
        context.getApplicationContext().registerReceiver(mediaReceiver, intentFilter);
    }

    /**
     * Only local items are handled; for any other pathType the callback is never called, and a
     * local item must be a LocalFileItem or the cast throws. A missing path, a plain file, or a
     * directory whose listing returns null all produce an empty list.
     */
    public void listFiles(FileItem currentFile, FileListCallback cb) {
        if (currentFile.pathType == FileItem.PATH_TYPE_LOCAL_FILE) {
            LocalFileItem currentLocalFile = (LocalFileItem) currentFile;
            List<FileItem> items = new ArrayList<FileItem>();
            File currentDir = new File(currentLocalFile.path);
            if (currentDir.exists() && currentDir.isDirectory()) {
                File[] files = currentDir.listFiles();
                if (files == null) {
                    cb.onFilesLoaded(items);
                    return;
                }
                for (File file : files) {
                    LocalFileItem item = new LocalFileItem(file.getPath(), FileItem.PATH_TYPE_LOCAL_FILE);
                    item.parentPath = currentLocalFile.path;
                    if (file.isDirectory()) {
                        item.isDirectory = true;
                        item.isFile = !item.isDirectory;
                        // For a directory, length is its immediate child count, e.g. 3 for a
                        // folder with three entries, or 0 when it cannot be listed.
                        String[] temp = file.list();
                        if (temp != null) {
                            item.length = temp.length;
                        } else {
                            item.length = 0;
                        }
                    } else {
                        item.isDirectory = false;
                        item.isFile = !item.isDirectory;
                        item.length = file.length();
                    }
                    // Permission flags start as false and are only ever switched to true here.
                    if (file.canExecute()) {
                        item.isExecutable = true;
                    }
                    if (file.canWrite()) {
                        item.isWriteable = true;
                    }
                    if (file.canRead()) {
                        item.isReadable = true;
                    }
                    item.fileName = file.getName();
                    item.updateTime = file.lastModified();
                    items.add(item);
                }
            }
            cb.onFilesLoaded(items);
        }
    }

    public void setListener(FileChangeListener listener) {
        this.listener = listener;
    }
}
