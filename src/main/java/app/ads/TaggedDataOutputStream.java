/*
 * Lets a writer wrap a stream the caller owns. Bytes must be flushed explicitly, as DataBlock
 * does, because close neither flushes nor closes.
 */
package app.ads;

import java.io.DataOutputStream;
import java.io.OutputStream;

/** A DataOutputStream whose close leaves the wrapped stream open; the int is only a tag. */
public class TaggedDataOutputStream extends DataOutputStream {
    public final int tag;

    public TaggedDataOutputStream(OutputStream out, int tag) {
        super(out);
        this.tag = tag;
    }

    @Override
    public void close() {
    }
}
