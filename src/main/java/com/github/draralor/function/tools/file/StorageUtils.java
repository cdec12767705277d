/*
 * Finds external storage mount points by reading /proc/mounts line by line. It keeps lines for
 * public vold block devices, or lines mentioning /storage/ other than the emulated and self views.
 * A mount point is kept if it is readable or executable; otherwise the lines are searched for
 * another accessible mount point containing the same last path segment. Results are deduplicated
 * by last path segment and keep first-seen order.
 */
package com.github.draralor.function.tools.file;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StorageUtils {

    /**
     * 从/proc/mounts中找出可访问的外部存储挂载路径，返回路径字符串列表
     */
    public static List<String> getMountedPaths() {
        List<String> mounts = readLines("/proc/mounts");
        List<String> vold = new ArrayList();
        HashMap<String, String> hashMap = new HashMap();
        for (String mount : mounts) {
            if (!TextUtils.isEmpty(mount) && (mount.startsWith("/dev/block/vold/public") || (mount.contains("/storage/") && !mount.contains("/storage/emulated") && !mount.contains("/storage/self")))) {
                // /proc/mounts fields are space-separated as device, mount point, filesystem type
                // and options, so column 1 is the mount point.
                String[] columns = mount.split(" ");
                //去除多余空格
                String mountPoint = columns[1].trim();
                File mountFile = new File(mountPoint);
                String lastPathSegment = mountFile.getName();
                if (mountFile.canRead() || mountFile.canExecute()) {
                    // Deduplication uses the last segment only: if /mnt/media_rw/usb1 is added
                    // first, a later /storage/usb1 is skipped because both map to usb1.
                    if (!hashMap.containsKey(lastPathSegment)) {
                        hashMap.put(lastPathSegment, mountPoint);
                        vold.add(mountPoint);
                    }
                } else {
                    // 挂载点不可访问时，寻找同名且可访问的其他挂载点
                    for (String otherMount : mounts) {
                        // contains is a substring match over the whole line, not just the mount
                        // point; the first accessible match wins and the search stops.
                        if (otherMount.contains(lastPathSegment)) {
                            String otherMountPoint = otherMount.split(" ")[1].trim();
                            File otherMountFile = new File(otherMountPoint);
                            if (otherMountFile.canRead() || otherMountFile.canExecute()) {
                                if (!hashMap.containsKey(lastPathSegment)) {
                                    hashMap.put(lastPathSegment, otherMountPoint);
                                    vold.add(otherMountPoint);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        return vold;
    }

    /**
     * Returns every line of the file, or null when the path is not a regular file or reading
     * fails.
     */
    public static List<String> readLines(String filePath) {
        File file = new File(filePath);
        if (file.isFile()) {
            List<String> lines = new ArrayList();
            BufferedReader bufferedReader = null;
            FileReader fileReader = null;
            try {

                fileReader = new FileReader(file);
                bufferedReader = new BufferedReader(fileReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    lines.add(line);
                }
                // Closing again in finally has no further effect, since closing an already closed
                // reader does nothing.
                bufferedReader.close();
                return lines;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {

                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }
}
