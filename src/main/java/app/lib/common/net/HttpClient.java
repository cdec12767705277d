/*
 * Fetches a URL with an asynchronous GET through one shared OkHttp client and hands the body text
 * to a Listener. fetch and fetchWithControl both lead to fetchWithTimeout with a 30-second limit,
 * and fetch sends no cache directive. Results arrive on OkHttp's background threads, so listeners
 * that touch views must switch threads themselves.
 */
package app.lib.common.net;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {
    private Context context;
    /**
     * One client and one disk cache for the whole process: OkHttp allows only one Cache per
     * directory at a time.
     */
    private static OkHttpClient sClient;

    public HttpClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void fetch(String url, Listener listener) {
        fetchWithControl(url, null, listener);
    }

    /**
     * Builds the shared client on first use, with a 30 MiB disk cache (31,457,280 bytes) in
     * OKHTTP_CACHE.
     */
    private static synchronized OkHttpClient getClient(Context context) {
        // The check runs inside the synchronized method, so two threads calling at once build only
        // one client and one Cache.
        if (sClient == null) {
            String filePath = context.getCacheDir() + File.separator + "OKHTTP_CACHE";
            File cacheDir = new File(filePath);
            long maxSize = 30 * 1024 * 1024;
            Cache cache = new Cache(cacheDir, maxSize);

            sClient = new OkHttpClient.Builder()
                    .cache(cache)
                    .build();
        }
        return sClient;
    }

    public void fetchWithTimeout(String url, CacheControl cacheControl, int timeoutSeconds, Listener listener) {
        OkHttpClient client = getClient(context);
        Request request;
        // Without a CacheControl the request carries no cache directive, so the disk cache follows
        // the server's response headers.
        if (cacheControl == null) {
            request = new Request.Builder().url(url).get().build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .cacheControl(cacheControl)
                    .get()
                    .build();
        }
        Call call = client.newCall(request);
        // This timeout covers the whole call, from connecting through reading the body, not any
        // one phase.
        call.timeout().timeout(timeoutSeconds, TimeUnit.SECONDS);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, cancellation and the call timeout all end here; the exception is
                // dropped and the listener gets only onError.
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // string() reads the whole body into memory and closes it, so the success
                        // path can return without calling response.close().
                        String ret = response.body().string();
                        // A successful but empty body is reported as an error below.
                        if (!TextUtils.isEmpty(ret)) {
                            if (listener != null) {
                                listener.onSuccess(ret);
                            }
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Reached for a non-2xx code, a missing body, an empty body or a read error; each
                // ends in one onError call.
                response.close();
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    public void fetchWithControl(String url, CacheControl cacheControl, Listener listener) {
        // 30 seconds for the whole call.
        fetchWithTimeout(url, cacheControl, 30, listener);
    }

    public interface Listener {
        void onSuccess(String data);
        void onError();
    }
}
