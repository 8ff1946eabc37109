/*
 * Adds nothing to FilterInputStream, so close also closes the wrapped stream.
 */
package util;

import java.io.FilterInputStream;
import java.io.InputStream;

/** Passes every read to the wrapped stream. */
public final class PassthroughStream extends FilterInputStream {
    public PassthroughStream(InputStream in) {
        super(in);
    }
}
