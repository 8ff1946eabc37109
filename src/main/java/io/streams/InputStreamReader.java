package io.streams;

import java.io.IOException;

/**
 * Unlike java.io.InputStreamReader, declares raw reads: skips, unsigned shorts, single bytes and
 * byte runs.
 */
public interface InputStreamReader {
    long skip(long byteCount) throws IOException;

    int readUnsignedShort() throws IOException;

    short readByte() throws IOException;

    int readFully(int byteCount, byte[] buffer) throws IOException;
}
