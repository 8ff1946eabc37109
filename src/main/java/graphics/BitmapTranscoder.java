/*
 * Turns a bitmap resource into a byte resource by compressing it in memory.
 */
package graphics;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.core.Resource;
import engine.options.Options;
import resource.BytesHolder;
import transcode.Transcoder;

/** A bitmap as PNG bytes. */
public final class BitmapTranscoder implements Transcoder {
    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.PNG, 100, out);
        return new BytesHolder(out.toByteArray());
    }
}
