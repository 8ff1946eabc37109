/*
 * Wraps a plain runnable as a queued task that, when done, reports itself through its executor's
 * onTaskDone.
 */
package app.ads;

public final class CompletionTask extends QueuedTask {
    public CompletionTask(SerialExecutor serialExecutor, AbstractExecutor abstractExecutor, Runnable runnable) {
        super(abstractExecutor, runnable);
    }

    @Override
    public final void done() {
        this.executor.onTaskDone(this);
    }
}
