/*
 * Fetches a URL with HttpURLConnection and reads the whole body as UTF-8 text. On success it posts
 * the text to listener on the main looper; on failure it posts a wrapped error to errorListener
 * there.
 */
package network;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A GET for a String body; run() blocks, so it runs off the UI thread; the result goes to the main thread. */
public class DataRequest implements Runnable {
    public final String url;
    public final LoadCallback listener;
    public final ErrorCallback errorListener;

    public DataRequest(String url, LoadCallback listener, ErrorCallback errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        // Created inside run so the worker thread needs no looper of its own; both posts land on
        // the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Only 2xx codes pass. For example, 404 / 100 is 4, so a 404 throws here and
                // reaches errorListener, as does a 304.
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                String text = body.toString(StandardCharsets.UTF_8);
                // The body is fully read and decoded before posting, so the listener never touches
                // the connection.
                main.post(() -> listener.onResponse(text));
            } finally {
                // Disconnect runs after both a success and a status error.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, from a malformed URL to a read error, reaches errorListener wrapped in
            // AdsError.
            main.post(() -> errorListener.onError(new AdsError(e)));
        }
    }
}
