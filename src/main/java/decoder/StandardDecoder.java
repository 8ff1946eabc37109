/*
 * Wraps one ByteBuffer of raw data, held in a final field.
 */
package decoder;

import java.nio.ByteBuffer;

public final class StandardDecoder {
    public final ByteBuffer rawData;

    public StandardDecoder(ByteBuffer rawData) {
        this.rawData = rawData;
    }
}
