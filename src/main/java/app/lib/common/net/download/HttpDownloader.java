/*
 * Downloads a URL to a file on one background thread, using HttpUtils to open a connection and
 * then streaming the body to disk. download() queues a task that reports start, connects, and
 * hands the stream to writeToFile, which writes chunks and reports progress. A volatile flag
 * shared by cancel(), download() and writeToFile is the only cross-thread state. The flag belongs
 * to the instance, not to one download: cancel() stops whichever task is writing, and every
 * download() call clears it. All listener callbacks arrive on the executor thread.
 */
package app.lib.common.net.download;

import app.lib.common.util.HttpUtils;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpDownloader implements Downloader {
    /**
     * Volatile so a cancel() from the caller's thread is seen by the worker thread inside the
     * write loop.
     */
    private volatile boolean cancelled = false;

    /**
     * One worker thread, so several download() calls run one after another in submission order.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    public HttpDownloader(Context ctx) {
        ctx = ctx.getApplicationContext();
    }

    /**
     * Returns true when the stream is fully written or the download is cancelled, and false after
     * reporting an error; both streams are closed in every case.
     */
    private boolean writeToFile(String filePath, InputStream inputStream, long contentLength, DownloadListener downloadListener) {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            // Progress is reported after each chunk, so a 150000-byte body read in full chunks
            // gives progress calls at 65535, 131070 and 150000.
            byte[] buf = new byte[65535];
            int redByte = 0;
            long writeBytes = 0;
            while ((redByte = inputStream.read(buf)) != -1) {
                writeBytes += redByte;
                outputStream.write(buf, 0, redByte);
                if (downloadListener != null) {
                    // Cancellation is checked only after a chunk has been written and only when a
                    // listener is present, so a blocked read is not interrupted.
                    if (cancelled) {
                        // Cancelling stops without flushing or reporting the end
                        downloadListener.onDownloadCancel();
                        return true;
                    }
                    downloadListener.onProgress(writeBytes, contentLength);
                }
            }
            outputStream.flush();
            downloadListener.onDownloadEnd(filePath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when an exception was caught in the write loop, after both streams are
        // closed.
        downloadListener.onDownloadError();
        return false;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void download(final String url, final String path, final DownloadListener listener) {
        // Cleared at call time rather than inside the task, so it also resets a cancel aimed at a
        // task still running.
        cancelled = false;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Start is reported before connecting, so a connection failure produces start
                // followed by error.
                listener.onDownloadStart();
                // HttpUtils applies the 15-second value to both connect and read timeouts.
                HttpURLConnection httpURLConnection = HttpUtils.openConnection(url, 15 * 1000);
                // Null covers any status other than 200 and any exception while connecting.
                if (httpURLConnection == null) {
                    listener.onDownloadError();
                    return;
                }

                // HttpURLConnection reports -1 when the length is unknown; that -1 reaches
                // onProgress as totalSize.
                long contentLength = httpURLConnection.getContentLength();
                try {
                    InputStream inputStream = httpURLConnection.getInputStream();
                    writeToFile(path, inputStream, contentLength, listener);
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onDownloadError();
                }
            }
        });

    }
}
