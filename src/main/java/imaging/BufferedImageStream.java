/*
 * Buffers an image stream and keeps a mark at its start so it can be read again after reset.
 * Before every read, it copies markLimit into the superclass marklimit, so a changed markLimit
 * applies from the next read. After each read, it refreshes buffer from buf, because the
 * superclass may replace that array as it grows.
 */
package imaging;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.BytePool;

/** A stream marked at its start, so reset rewinds to the first byte while within markLimit. */
public final class BufferedImageStream extends BufferedInputStream {
    public byte[] buffer;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes can be read before the start mark may be dropped.
     */
    public int markLimit = 5 * 1024 * 1024;

    public BufferedImageStream(InputStream in, BytePool pool) {
        super(in);
        mark(markLimit);
        buffer = buf;
    }

    @Override
    public synchronized int read() throws IOException {
        marklimit = markLimit;
        int b = super.read();
        buffer = buf;
        return b;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        marklimit = markLimit;
        int n = super.read(b, off, len);
        buffer = buf;
        return n;
    }

    /** Back to the first byte; a mark lost past markLimit fails unchecked. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
