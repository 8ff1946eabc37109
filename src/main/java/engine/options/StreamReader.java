/*
 * Reads single bytes, unsigned shorts and byte ranges from a wrapped InputStream and skips ahead
 * in it, turning an unexpected end of stream into EndOfStreamException.
 */
package engine.options;

import java.io.IOException;
import java.io.InputStream;

import io.streams.EndOfStreamException;
import io.streams.InputStreamReader;

public final class StreamReader implements InputStreamReader {
    public final InputStream stream;

    public StreamReader(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        if (byteCount < 0) {
            return 0;
        }

        long bytesToSkip = byteCount;
        while (bytesToSkip > 0) {
            // InputStream.skip may skip fewer bytes than asked, so the loop repeats; skip(10) with
            // 4 bytes left returns 4.
            long bytesSkipped = stream.skip(bytesToSkip);
            if (bytesSkipped > 0) {
                bytesToSkip -= bytesSkipped;
            } else {
                // Skipped 0 or fewer bytes, try to skip a single byte.
                int testEofByte = stream.read();
                if (testEofByte == -1) {
                    break; // Reached EOF;
                } else {
                    bytesToSkip--;
                }
            }
        }

        return byteCount - bytesToSkip;
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: the left readByte runs first, so bytes 0x12 then 0x34 give 0x1234 (4660).
        return (readByte() << 8) | readByte();
    }

    @Override
    public short readByte() throws IOException {
        int b = stream.read();
        if (b == -1) {
            throw new EndOfStreamException();
        }
        return (short) b;
    }

    @Override
    public int readFully(int byteCount, byte[] buffer) throws IOException {
        int read = 0;
        int bytesRead = 0;
        while (read < byteCount && (bytesRead = stream.read(buffer, read, byteCount - read)) != -1) {
            read += bytesRead;
        }

        // A short read after some bytes returns the count. The method throws only when the stream
        // ends with nothing read, and byteCount 0 returns 0.
        if (read == 0 && bytesRead == -1) {
            throw new EndOfStreamException();
        }
        return read;
    }
}
