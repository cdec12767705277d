/*
 * Contract for fetching a URL into a local file path, reporting through a DownloadListener, with a
 * way to stop it.
 */
package app.lib.common.net.download;

public interface Downloader {

    public void download(String url, String path, DownloadListener listener);

    public void cancel();
}
