// Stand-in for the image loader's video decoder; only its target-frame option.
package com.bumptech.glide.load.resource.bitmap;

import engine.options.Option;

public final class VideoDecoder {
    public static final Option TARGET_FRAME = Option.create(-1L, "VideoDecoder.TargetFrame");
}
