/*
 * Pairs the pool's future with a weak link to the scheduled runnable and orders wrappers by
 * creation.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

/** A pool task that remembers its scheduled task; ordered first in, first out. */
public final class TaskWrapper extends FutureTask implements Comparable<TaskWrapper> {
    private static final AtomicLong SEQUENCE = new AtomicLong();
    /**
     * Weak, so holding the wrapper does not keep the runnable reachable.
     */
    public final WeakReference taskRef;
    /**
     * Drawn once per wrapper from a shared counter, so earlier wrappers compare lower and the
     * priority queue serves them in creation order.
     */
    public final long sequence = SEQUENCE.incrementAndGet();

    public TaskWrapper(Runnable runnable, Object result) {
        super(runnable, result);
        this.taskRef = new WeakReference(runnable);
    }

    @Override
    public int compareTo(TaskWrapper other) {
        // Long.compare avoids the overflow that subtracting the sequences could cause.
        return Long.compare(sequence, other.sequence);
    }
}
