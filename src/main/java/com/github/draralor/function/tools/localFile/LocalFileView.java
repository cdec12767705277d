package com.github.draralor.function.tools.localFile;

import com.github.brisarex.base.BaseView;
import com.github.draralor.function.tools.file.FileItem;

import java.util.List;

/**
 * One directory level of the local file browser. The push and install callbacks may arrive off the
 * main thread.
 */
public interface LocalFileView extends BaseView<LocalFilePresenter> {

    void updateFiles(List<FileItem> files);

    void onPushStart();

    void onPushEnd();

    void onInstallStart();

    void onInstallEnd();
}
