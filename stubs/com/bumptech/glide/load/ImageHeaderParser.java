// Stand-in for the image loader's image header parser.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public interface ImageHeaderParser {
    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is) throws IOException;

    /**
     * Lacks Glide's alpha and animated variants.
     */
    enum ImageType {
        GIF,
        JPEG,
        PNG,
        WEBP,
        UNKNOWN
    }
}
