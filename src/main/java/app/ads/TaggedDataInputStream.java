/*
 * Lets a reader wrap a stream the caller owns and drop the wrapper without closing it. The caller
 * closes the underlying stream.
 */
package app.ads;

import java.io.DataInputStream;
import java.io.InputStream;

/** A DataInputStream whose close leaves the wrapped stream open; the int is only a tag. */
public class TaggedDataInputStream extends DataInputStream {
    public final int tag;

    public TaggedDataInputStream(InputStream in, int tag) {
        super(in);
        this.tag = tag;
    }

    @Override
    public void close() {
    }
}
