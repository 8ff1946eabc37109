package com.bumptech.glide.load.data;

import imaging.BufferedImageStream;
import pool.BytePool;
import util.PassthroughStream;

/** Wraps a stream so image probes can rewind it. */
public final class n_2 {
    public final Object b;

    public n_2(PassthroughStream stream, BytePool pool) {
        this.b = new BufferedImageStream(stream, pool);
    }
}
