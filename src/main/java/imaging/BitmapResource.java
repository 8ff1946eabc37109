/*
 * Wraps a Bitmap together with its recycler and exposes the bitmap through Resource.get. The
 * constructor is package-private, so outside this package obtain is the way to build one.
 */
package imaging;

import android.graphics.Bitmap;

import app.core.Resource;
import pool.BitmapRecycler;

public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapRecycler recycler;

    BitmapResource(Bitmap bitmap, BitmapRecycler recycler) {
        this.bitmap = bitmap;
        this.recycler = recycler;
    }

    /** Null for a null bitmap. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapRecycler recycler) {
        return bitmap == null ? null : new BitmapResource(bitmap, recycler);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
