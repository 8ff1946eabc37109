/*
 * Creates a fixed number of separate ReentrantLocks once and keeps them in a public array.
 */
package sync;

import java.util.concurrent.locks.ReentrantLock;

/** A fixed set of locks. */
public final class LockPool {
    public final ReentrantLock[] locks;

    /**
     * A size of 0 gives an empty array; a negative size throws NegativeArraySizeException.
     */
    public LockPool(int size) {
        locks = new ReentrantLock[size];
        for (int i = 0; i < size; i++) {
            locks[i] = new ReentrantLock();
        }
    }

}
