/*
 * Every getBuf call allocates a new zero-filled array of the requested size.
 */
package request;

/** Hands out byte buffers for reading bodies. */
public final class BufferPool {
    public byte[] getBuf(int size) {
        return new byte[size];
    }
}
