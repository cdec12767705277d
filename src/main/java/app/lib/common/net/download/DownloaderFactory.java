/*
 * Picks a Downloader by platform version: the OkHttp-based one above KitKat, the
 * HttpURLConnection-based one on KitKat and older, each given the application context.
 */
package app.lib.common.net.download;

import android.content.Context;
import android.os.Build;

public class DownloaderFactory {

    public static Downloader create(Context ctx) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            return new OkHttpDownloader(ctx.getApplicationContext());
        } else {
            return new HttpDownloader(ctx.getApplicationContext());
        }
    }

}
