/*
 * Downloads a URL to a file through an asynchronous OkHttp GET. download() builds a fresh client,
 * enqueues the call and returns at once; OkHttp invokes the callback on its own threads, where a
 * successful response's body stream goes to writeToFile for chunked writing and progress
 * reporting. Unlike the HttpURLConnection version, start is reported only after a successful
 * response, so a network failure gives onDownloadError with no preceding onDownloadStart. Because
 * calls are not queued on a single thread, several downloads may run at once and all share one
 * cancel flag.
 */
package app.lib.common.net.download;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloader implements Downloader {

    private OkHttpClient client;
    /**
     * Volatile so cancel() on the caller's thread is visible to the OkHttp callback thread doing
     * the writing.
     */
    private volatile boolean cancelled = false;

    public OkHttpDownloader(Context ctx) {
        ctx = ctx.getApplicationContext();
    }

    /**
     * Returns true on completion or cancellation, false after reporting an error; both streams are
     * closed in every case.
     */
    private boolean writeToFile(String filePath, InputStream inputStream, long contentLength, DownloadListener downloadListener) {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            // A 65535-byte buffer; progress is reported after each chunk with the running total of
            // bytes written.
            byte[] buf = new byte[65535];
            int redByte = 0;
            long writeBytes = 0;
            while ((redByte = inputStream.read(buf)) != -1) {
                writeBytes += redByte;
                outputStream.write(buf, 0, redByte);
                if (downloadListener != null) {
                    // Cancellation is seen only between chunks and only when a listener is
                    // present.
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
        // Reached only after an exception in the write loop, once both streams are closed.
        downloadListener.onDownloadError();
        return false;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void download(String url, final String path, final DownloadListener listener) {
        cancelled = false;
        // A new client is built per download and replaces the field, so the field refers only to
        // the latest client.
        client = new OkHttpClient.Builder().build();
        final Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        // enqueue runs the request on OkHttp's dispatcher threads; onFailure covers connection
        // errors, timeouts and cancelled calls.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is reported as a download error.
                if (response.isSuccessful()) {
                    listener.onDownloadStart();
                    InputStream inputStream = response.body().byteStream();
                    // OkHttp reports -1 when the body length is unknown, and that value is passed
                    // on as totalSize.
                    long contentLength = response.body().contentLength();
                    writeToFile(path, inputStream, contentLength, listener);
                } else {
                    // The body is never read on this path, so the response is closed here to
                    // release its connection.
                    response.close();
                    listener.onDownloadError();
                }
            }
        });
    }

}
