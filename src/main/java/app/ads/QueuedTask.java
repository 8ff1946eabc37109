/*
 * A FutureTask with a null result that records the executor it came through. Its done hook is
 * empty.
 */
package app.ads;

import java.util.concurrent.FutureTask;

public class QueuedTask extends FutureTask {
    public final AbstractExecutor executor;

    public QueuedTask(AbstractExecutor executor, Runnable runnable) {
        super(runnable, null);
        this.executor = executor;
    }

    @Override
    public void done() {
    }
}
