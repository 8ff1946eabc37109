/*
 * Runs submitted work on a wrapped Executor and serves as the root that serial dispatchers use by
 * default. submit hands the task straight to the executor and returns it as the Future.
 * submitAndWait blocks on that Future.
 */
package app.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** The root executor: runs tasks on an Executor. */
public class BaseExecutor extends AbstractExecutor {
    /**
     * Every no-argument SerialDispatcher shares this pool. Its cached threads are daemons, so
     * pending work does not keep the process alive.
     */
    public static final BaseExecutor ROOT = new BaseExecutor(Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "serial-root");
        thread.setDaemon(true);
        return thread;
    }));

    public final Executor executor;

    public BaseExecutor(Executor executor) {
        super(null, false);
        this.executor = executor;
    }

    @Override
    public Future submit(Runnable runnable) {
        // A FutureTask runs as it is, so the caller keeps the same Future. Any other runnable is
        // wrapped in a QueuedTask, whose done hook is empty.
        FutureTask task = runnable instanceof FutureTask ? (FutureTask) runnable : new QueuedTask(this, runnable);
        executor.execute(task);
        return task;
    }

    @Override
    public void submitAndWait(ActionTask actionTask) {
        try {
            // Blocks the caller until the task ends. Interruption, or a failure inside the task,
            // surfaces as an unchecked RuntimeException.
            submit(actionTask).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
    }
}
