/*
 * Base class for executors. Subclasses supply submit and submitAndWait, and the other entry points
 * route through submit.
 */
package app.ads;

import java.util.concurrent.Future;

/** An executor in a tree: each hands its tasks to its parent. */
public abstract class AbstractExecutor {
    public static final Runnable EMPTY_TASK = new Runnable() {
        @Override
        public void run() {
        }
    };

    public final AbstractExecutor parent;
    public final boolean sequential;
    public final boolean propagate;

    public AbstractExecutor(AbstractExecutor parent, boolean sequential) {
        this.parent = parent;
        this.sequential = sequential;
        // propagate always equals sequential, because this constructor gives no way to set them
        // separately.
        this.propagate = sequential;
    }

    public abstract Future submit(Runnable runnable);

    public abstract void submitAndWait(ActionTask actionTask);

    /**
     * enqueue and execute both discard the Future that submit returns.
     */
    public void enqueue(Runnable runnable) {
        submit(runnable);
    }

    public void execute(Runnable runnable) {
        submit(runnable);
    }

    public void onTaskDone(Runnable runnable) {
    }

    /**
     * By default no task runs inline. Subclasses may override this.
     */
    public boolean shouldRunInline(Runnable runnable) {
        return false;
    }
}
