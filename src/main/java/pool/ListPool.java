/*
 * Recycles List instances through a synchronized, last-in-first-out free stack. acquire reuses the
 * most recently released list or makes a new ArrayList, and release clears a list before storing
 * it.
 */
package pool;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import util.Pool;

/** Hands out empty lists and takes them back cleared. */
public final class ListPool implements Pool {
    private final ArrayDeque<List> free = new ArrayDeque<>();

    @Override
    public synchronized Object acquire() {
        List list = free.poll();
        return list != null ? list : new ArrayList();
    }

    @Override
    public synchronized boolean release(Object instance) {
        ((List) instance).clear();
        // Release each list once; a list pushed twice can be handed to two callers.
        free.push((List) instance);
        return true;
    }
}
