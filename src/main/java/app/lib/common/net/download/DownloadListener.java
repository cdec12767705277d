/*
 * Callbacks a Downloader uses to report one download's start, byte progress, finished file path,
 * cancellation or failure.
 */
package app.lib.common.net.download;

public interface DownloadListener {

    public void onDownloadStart();

    public void onDownloadEnd(String path);

    public void onDownloadCancel();

    public void onDownloadError();

    public void onProgress(long downloadSize, long totalSize);
}
