/*
 * A single-thread pool over a priority queue. Work submitted through submit is wrapped in a
 * TaskWrapper, so queued tasks run in creation order.
 */
package app.ads;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs the scheduler's tasks and drops them from their group once run. */
public final class ThreadPool extends ThreadPoolExecutor {
    public final TaskScheduler scheduler;

    public ThreadPool(TaskScheduler scheduler, TimeUnit timeUnit, PriorityBlockingQueue queue) {
        // Core and maximum size are both 1, so tasks run one at a time; keep-alive is 0 in the
        // given unit.
        super(1, 1, 0L, timeUnit, queue);
        this.scheduler = scheduler;
    }

    @Override
    protected RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // Only submit goes through this method. execute queues the runnable unwrapped, and a
        // priority queue without a comparator then needs it to be Comparable.
        return new TaskWrapper(runnable, value);
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {
        // Runs after every task, including one that threw. A null from unwrap skips the removal.
        ScheduledTask task = TaskScheduler.unwrap(runnable);
        if (task != null) {
            scheduler.removeTask(task);
        }
    }
}
