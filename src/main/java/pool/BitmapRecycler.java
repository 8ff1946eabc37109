/*
 * Takes back a Bitmap through a single put method.
 */
package pool;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
