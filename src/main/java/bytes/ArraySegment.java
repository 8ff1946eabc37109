/*
 * Holds part of an array as the data object plus an offset and a limit, all final and stored
 * without checks.
 */
package bytes;

public final class ArraySegment {
    public final Object data;
    public final int offset;
    public final int limit;

    public ArraySegment(Object data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
