/*
 * Exposes a byte array as a Resource; get returns that same array, not a copy.
 */
package resource;

import app.core.Resource;

public final class BytesHolder implements Resource {
    public final byte[] bytes;

    public BytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
