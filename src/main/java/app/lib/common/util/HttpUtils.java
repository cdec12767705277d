package app.lib.common.util;

import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    /**
     * Returns a connection already checked for status 200, or null (the connection disconnected) on
     * any exception or other status. A timeout of 0 or less keeps the defaults.
     */
    public static HttpURLConnection openConnection(String httpUrl, int timeout) {
        HttpURLConnection http = null;
        try {
            http = (HttpURLConnection) new URL(httpUrl).openConnection();
            // Redirects are followed before the status is read, so the 200 refers to the final
            // target.
            http.setInstanceFollowRedirects(true);
            if (timeout > 0) {
                http.setReadTimeout(timeout);
                http.setConnectTimeout(timeout);
            }
            if (http != null && http.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return http;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (http != null) {
            http.disconnect();
        }
        return null;


    }
}
