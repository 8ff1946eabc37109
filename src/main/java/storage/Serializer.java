/*
 * Writes objects to streams and reads them back; only read declares IOException.
 */
package storage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    void write(OutputStream os, Object o);

    Object read(InputStream is) throws IOException;
}
