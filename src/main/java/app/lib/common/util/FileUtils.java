/*
 * Static file helpers for copying, recursive deletion with exclusions, existence checks, saving a
 * bitmap as PNG, creating directories and writing streams or text. The methods share no state and
 * each stands alone. Failures are printed and turned into a false result, or into a silent return
 * for copyFile, instead of being thrown.
 */
package app.lib.common.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class FileUtils {

    /**
     * Returns without doing anything when the source is missing; an I/O error mid-copy leaves
     * whatever was already written at the destination.
     */
    public static void copyFile(String src, String dst) {
        File srcFile = new File(src);
        if (!srcFile.exists()) return;
        try {
            InputStream in = new FileInputStream(srcFile);
            OutputStream out = new FileOutputStream(dst);
            byte[] buf = new byte[16 * 1024];
            int len;
            try {
                // The loop ends when read returns -1 at end of stream.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first because File.delete only removes empty directories, and it stops at the
     * first failure, leaving later siblings in place.
     */
    private static boolean deleteRecursively(File dir, List<String> excludeList) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // A directory that cannot be listed cannot be emptied, so its delete fails.
            if (children == null) {
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]), excludeList);
                if (!success) {
                    return false;
                }
            }
        }
        // Exclusion is matched by exact getPath string and checked after the recursion, so an
        // excluded directory's contents are still deleted. Example: with "a/b" excluded, the files
        // under "a/b" go, "a/b" itself stays and returns true, then deleting "a" fails because it
        // is not empty, and the call returns false.
        if (excludeList != null && excludeList.size() != 0) {
            for (String e : excludeList) {
                if (e != null && e.equals(dir.getPath())) {
                    return true;
                }
            }
        }
        return dir.delete();
    }

    public static boolean deleteFile(String file) {
        // No exclusion list, so every entry under the path is attempted.
        return deleteRecursively(new File(file), null);
    }

    public static boolean exists(String path) {
        // Null or empty paths count as missing.
        if (TextUtils.isEmpty(path)) return false;
        return new File(path).exists();
    }

    /**
     * Returns false for a null or recycled bitmap. The quality argument is ignored for lossless
     * PNG. True means no exception was thrown; the boolean from compress is not checked.
     */
    public static boolean saveBitmap(String filePath, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return false;
        File saveFile = new File(filePath);
        FileOutputStream out;
        try {
            out = new FileOutputStream(saveFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * When filePath is true, path names a file and its parent directory is created; for example
     * "/data/x/y.txt" creates "/data/x".
     */
    public static boolean createDirs(String path, boolean filePath) {
        File file = new File(path);
        File fileDir;
        if (filePath) {
            fileDir = new File(file.getParent());
        } else {
            fileDir = new File(path);
        }
        // The condition reduces to "not an existing directory". The result is true when creation
        // was attempted and false when the directory already existed; it does not reflect whether
        // mkdirs succeeded.
        if ((fileDir.exists() && !fileDir.isDirectory()) || !fileDir.exists()) {
            fileDir.mkdirs();
            return true;
        } else {
            return false;
        }
    }

    /**
     * buffSize must be positive: with a zero-length buffer read returns 0 and never -1, so the
     * loop would not end.
     */
    public static boolean writeStream(String filePath, InputStream inputStream, int buffSize) {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            byte[] buf = new byte[buffSize];
            int redByte = 0;
            while ((redByte = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, redByte);
            }
            outputStream.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * feedline is FileWriter's append flag: true appends to the file, false overwrites it, and no
     * line break is added. Returns false for a null path or null text.
     */
    public static boolean writeText(String filePath, String text, boolean feedline) {
        if (text == null || filePath == null) return false;
        FileWriter writer = null;
        try {
            writer = new FileWriter(filePath, feedline);
            writer.write(text);
            writer.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
