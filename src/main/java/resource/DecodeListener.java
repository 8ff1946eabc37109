/*
 * Receives each decoded Bitmap together with the BitmapStore involved.
 */
package resource;

import android.graphics.Bitmap;

import cache.BitmapStore;

public interface DecodeListener {
    void onBitmapDecoded(Bitmap bitmap, BitmapStore store);
}
