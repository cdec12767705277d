/*
 * Parameterless callback that FileManager fires after it rebuilds its list of storage roots.
 */
package com.github.draralor.function.tools.file;

/**
 * 本地文件变更消息
 */

public interface FileChangeListener {

    void onChanged();
}
