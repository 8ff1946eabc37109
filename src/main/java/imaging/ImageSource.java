/*
 * Image access: type and orientation, Bitmap decoding with given options, and a switch to stop
 * buffer growth.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageSource {
    ImageHeaderParser.ImageType readImageType() throws IOException;

    int readOrientation() throws IOException;

    void stopGrowingBuffers();

    Bitmap decodeBitmap(BitmapFactory.Options options);
}
