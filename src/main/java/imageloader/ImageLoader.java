/*
 * Process-wide image loader. getInstance lazily creates one instance under the class lock, and
 * load wraps a URL in a Request. into then downloads and decodes the image on a shared pool of two
 * threads and posts the bitmap to the main looper. At most two downloads run at once; later ones
 * wait in the pool's queue.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Fetches and decodes an image off the UI thread and sets it on the UI thread. */
public class ImageLoader {
    private static ImageLoader instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static synchronized ImageLoader getInstance() {
        if (instance == null) instance = new ImageLoader();
        return instance;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public class Request {
        public final String url;

        Request(String url) {
            this.url = url;
        }

        /** The view's tag holds the URL last asked for it, so a late answer for an older URL is dropped. */
        public void into(ImageView view) {
            view.setTag(url);
            executor.execute(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    // An undecodable body gives a null bitmap, which is still set and so clears
                    // the view.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (url.equals(view.getTag())) view.setImageBitmap(bitmap);
                    });
                } catch (Exception ignored) {
                    // no image: the view stays as it is
                }
            });
        }
    }
}
