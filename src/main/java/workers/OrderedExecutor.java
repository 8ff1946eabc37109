/*
 * Serialises tasks onto a wrapped Executor: each runnable is wrapped so that when it ends,
 * normally or by throwing, the next queued one is handed on. The active field marks that a chain
 * is running; execute starts a new chain only when nothing is active, and both methods lock the
 * instance.
 */
package workers;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks on the executor one at a time, in order. */
public final class OrderedExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public OrderedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable runnable) {
        tasks.add(() -> {
            try {
                runnable.run();
            } finally {
                // The finally block moves the queue on even when the task throws, so one failure
                // cannot stall later tasks.
                scheduleNext();
            }
        });
        // If a task is already running, its finally block picks this one up later.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        // Leaves active null when the queue is empty, so the next execute restarts the chain.
        if ((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }
}
