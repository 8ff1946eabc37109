/*
 * Writes a byte buffer's contents to a file, replacing whatever the file held, and keeps a shared
 * atomic slot for a temporary buffer.
 */
package buffer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferUtils {
    public static final AtomicReference tempBuffer = new AtomicReference();

    /** Writes the buffer from position 0 to its limit; the buffer's position is left at 0. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            channel = raf.getChannel();
            // Truncating first means a shorter buffer leaves no tail of older, longer file content
            // behind.
            channel.truncate(0);
            channel.write(buffer);
            // force(false) flushes the file's content to the storage device but is not required to
            // flush its metadata.
            channel.force(false);
        } finally {
            util.Utils.closeQuietly(channel);
            util.Utils.closeQuietly(raf);
            buffer.position(0);
        }
    }
}
