/*
 * Discards a task the pool rejects, then, if it unwraps to a ScheduledTask, removes it from the
 * scheduler's pending map and its group and runs action 12 for it.
 */
package app.ads;

import java.util.concurrent.ThreadPoolExecutor;

public final class RejectHandler extends ThreadPoolExecutor.DiscardPolicy {
    public final TaskScheduler scheduler;

    public RejectHandler(TaskScheduler taskScheduler) {
        this.scheduler = taskScheduler;
    }

    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        super.rejectedExecution(runnable, threadPoolExecutor);
        ScheduledTask task = TaskScheduler.unwrap(runnable);
        // Runnables that unwrap to null have no scheduler records, so only the discard applies.
        if (task == null) {
            return;
        }
        TaskScheduler taskScheduler = this.scheduler;
        synchronized (taskScheduler.pending) {
            taskScheduler.pending.remove(task);
        }
        taskScheduler.removeTask(task);
        new ActionTask(12, this, task).run();
    }
}
