/*
 * Wraps a passthrough stream in a BufferedImageStream backed by the given byte pool. The wrapper
 * is exposed as one final field for header probes that need to rewind.
 */
package com.bumptech.glide.load.data;

import imaging.BufferedImageStream;
import pool.BytePool;
import util.PassthroughStream;

/** Wraps a stream so image probes can rewind it. */
public final class InputStreamRewinder {
    /**
     * Created once in the constructor, so every reader of this rewinder shares one buffered stream
     * and its position.
     */
    public final BufferedImageStream bufferedStream;

    public InputStreamRewinder(PassthroughStream stream, BytePool pool) {
        this.bufferedStream = new BufferedImageStream(stream, pool);
    }
}
