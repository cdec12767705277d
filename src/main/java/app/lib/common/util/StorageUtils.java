package app.lib.common.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small values kept in plain files. Errors are swallowed: a failed write leaves the old value, a
 * failed read gives "".
 */
public class StorageUtils {

    public static void writeValue(Context context, String path, String value) {
        FileUtils.writeText(path, value, false);
    }

    public static String readValue(Context context, String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
