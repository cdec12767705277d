/*
 * Static replacements for URLConnection, HttpURLConnection and OkHttp calls. Each logs the call
 * and hands URLs, streams and headers to CreativeInfoManager.a under the tag
 * "permissions.dispatcher". For OkHttp, per-request info lives in NetworkBridge.b, keyed by
 * System.identityHashCode. okhttp3CallEnqueue stores it under the Request's hash.
 * okhttp3Response_body moves an entry found under the Response's hash to the ResponseBody's hash.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PermissionsDispatcherNetworkBridge {
    public static InputStream urlConnectionGetInputStream(URLConnection connection) throws IOException {
        Logger.d("PermissionsDispatcherNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PermissionsDispatcherNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");

        // The URL and header map are captured up front and passed with the stream to
        // CreativeInfoManager.a below.
        String fullUrl = connection.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream : " + fullUrl);
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        InputStream inputStream = null;

        // A failed getInputStream is logged, then thrown on to the caller.
        try {
            inputStream = connection.getInputStream();
        } catch (Throwable e) {
            Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + e.getMessage());
            throw e;
        }

        // The caller receives CreativeInfoManager.a's result, not the raw stream from the
        // connection.
        inputStream = CreativeInfoManager.a("permissions.dispatcher", fullUrl, inputStream, headerFields);

        // Only when the connection is HTTP and the returned stream is an f is the pair put into
        // NetworkBridge.a and the connection handed to the stream's a method.
        if (connection instanceof HttpURLConnection && inputStream instanceof f) {
            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + connection + " and stream: " + inputStream);
            f safedkInputStream = (f) inputStream;
            NetworkBridge.a.put((HttpURLConnection) connection, safedkInputStream);
            safedkInputStream.a((HttpURLConnection) connection);
        }

        return inputStream;
    }

    public static int httpUrlConnectionGetResponseCode(HttpURLConnection connection) throws IOException {
        Logger.d("PermissionsDispatcherNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PermissionsDispatcherNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

        int responseCode = connection.getResponseCode();
        // Codes outside 200..299 return at once with nothing else done: 404 or 302 come straight
        // back. For 204, the input stream and headers go to CreativeInfoManager.a, its result is
        // discarded, and 204 is returned.
        if (responseCode < 200 || responseCode >= 300) {
            return responseCode;
        }

        String fullUrl = connection.getURL().toString();
        Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + fullUrl);
        // Any IOException from getInputStream here propagates to the caller, even though the
        // response code was already obtained.
        CreativeInfoManager.a("permissions.dispatcher", fullUrl, connection.getInputStream(), connection.getHeaderFields());

        return responseCode;
    }

    public static void okhttp3CallEnqueue(Call okHttpCall, Callback callback) {
        Logger.d("PermissionsDispatcherNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PermissionsDispatcherNetworkBridge;->okhttp3CallEnqueue(Lokhttp3/Call;Lokhttp3/Callback;)V");

        // All bookkeeping sits in a try that catches Throwable, so a failure here is only logged
        // and the call is still enqueued below.
        try {
            Request request = okHttpCall.request();
            // The Request's identity hash, not its equals or hashCode, is the map key, so each
            // Request object has its own slot.
            int requestId = System.identityHashCode(request);
            String url = request.url().toString();

            NetworkBridge.RequestInfo requestInfo = NetworkBridge.b.get(requestId);
            // An existing entry for this request has its URL updated through a. Otherwise a new
            // RequestInfo is built from the tag and URL. Either way it is put back under the same
            // key.
            if (requestInfo == null) {
                requestInfo = new NetworkBridge.RequestInfo("permissions.dispatcher", url);
            } else {
                requestInfo.a(url);
            }
            NetworkBridge.b.put(requestId, requestInfo);
            Logger.d("SafeDKNetwork", "retrofitokhttp3Call_enqueue request id:" + requestId + ", RequestInfo:" + requestInfo);
        } catch (Throwable e) {
            Logger.d("SafeDKNetwork", "retrofit|okhttp3.Call enqueue error " + e.getMessage());
        }

        okHttpCall.enqueue(callback);
    }

    public static ResponseBody okhttp3Response_body(Response response) {
        Logger.d("PermissionsDispatcherNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/PermissionsDispatcherNetworkBridge;->okhttp3Response_body(Lokhttp3/Response;)Lokhttp3/ResponseBody;");

        // The body is fetched before the try, so it is returned even if the bookkeeping fails.
        ResponseBody responseBody = response.body();
        try {
            int responseId = System.identityHashCode(response);
            // remove takes the entry out from under the Response's hash. A null result means there
            // was no entry, and nothing is stored.
            NetworkBridge.RequestInfo requestInfo = NetworkBridge.b.remove(Integer.valueOf(responseId));
            Logger.d("SafeDKNetwork", "retrofitokhttp3Response_body response id " + responseId + ", info " + requestInfo);
            if (requestInfo != null) {
                int responseBodyId = System.identityHashCode(responseBody);
                // The same RequestInfo is re-added under the ResponseBody's identity hash, so
                // later lookups by the body object find it.
                NetworkBridge.b.put(responseBodyId, requestInfo);
                Logger.d("SafeDKNetwork", "retrofitokhttp3Response_body, removing response Id:" + responseId + ", adding  responseBodyId:" + responseBodyId + ", RequestInfo:" + requestInfo);
            }
        } catch (Throwable e) {
            Logger.d("SafeDKNetwork", "retrofitokhttp3Response_body error " + e.getMessage());
        }

        return responseBody;
    }
}
