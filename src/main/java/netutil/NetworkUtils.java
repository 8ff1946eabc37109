package netutil;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;

import network.HttpResult;
import request.BufferPool;
import request.HttpRequest;

/**
 * Static helpers for the HTTP path: building a 304 result that carries no body, reading a response
 * stream fully into bytes, and logging slow requests to the debug log.
 */
public final class NetworkUtils {
    public static HttpResult notModified(HttpRequest request, long elapsedMs, List headers) {
        return new HttpResult(HttpURLConnection.HTTP_NOT_MODIFIED, null, true, elapsedMs, headers);
    }

    public static byte[] readBytes(InputStream in, int contentLength, BufferPool pool) throws IOException {
        // contentLength only presizes the output; a negative value such as -1 for an unknown
        // length becomes 0.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(contentLength, 0));
        // Reads in chunks of the pooled buffer's size until read returns -1.
        byte[] buffer = pool.getBuf(1024);
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Closes the stream even when a read throws.
            in.close();
        }
        return out.toByteArray();
    }

    /** Logs requests slower than 3 seconds. */
    public static void logSlowRequest(long elapsedMs, HttpRequest request, byte[] body, int statusCode) {
        // The comparison is strict, so exactly 3000 ms is not logged.
        if (elapsedMs > 3000) {
            Log.d("Network", "Slow request " + request.url + " " + elapsedMs + " ms, status " + statusCode);
        }
    }
}
