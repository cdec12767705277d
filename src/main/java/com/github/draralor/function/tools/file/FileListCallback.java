/*
 * Receives the entries FileManager.listFiles builds for a directory; the list can be empty.
 */
package com.github.draralor.function.tools.file;

import java.util.List;

/**
 * 查询指定路径下文件或目录的结果回调
 */

public interface FileListCallback {

    void onFilesLoaded(List<FileItem> files);

}
