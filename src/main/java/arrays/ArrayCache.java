/*
 * Pools byte arrays under one lock. get takes out the first free array that is at least size long,
 * or allocates one of exactly size, and put pushes an array to the front. The type argument is not
 * read, and a reused array may be longer than size.
 */
package arrays;

import java.util.ArrayDeque;

/** Reuses byte arrays. */
public final class ArrayCache {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized Object get(int size, Class type) {
        for (byte[] array : free) {
            if (array.length >= size) {
                free.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        free.push((byte[]) array);
    }
}
