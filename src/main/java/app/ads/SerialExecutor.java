package app.ads;

import java.util.LinkedList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

/**
 * Queues tasks in FIFO order and passes them to the parent executor. current is the task started
 * last and not yet reported done.
 */
public abstract class SerialExecutor extends AbstractExecutor {
    public QueuedTask current;
    public final LinkedList queue = new LinkedList();

    public SerialExecutor(BaseExecutor baseExecutor, boolean sequential) {
        super(baseExecutor, sequential);
    }

    // Starts queued tasks: all that can start when sequential, otherwise one at a time
    private synchronized void scheduleNext() {
        // Sequential mode stops at the first task that fails to start and puts it back at the
        // head, so order is kept. Tasks that are already done are dropped.
        if (this.sequential) {
            while (this.queue.size() > 0) {
                QueuedTask queuedTask = (QueuedTask) this.queue.remove();
                if (!queuedTask.isDone()) {
                    this.current = queuedTask;
                    if (!startTask(queuedTask)) {
                        this.current = null;
                        this.queue.addFirst(queuedTask);
                        return;
                    }
                }
            }
        } else if (this.current == null && this.queue.size() > 0) {
            // Otherwise a task starts only when none is current; onTaskDone clears current and
            // calls back here. A task already done is dropped and the next one is tried.
            QueuedTask queuedTask = (QueuedTask) this.queue.remove();
            if (!queuedTask.isDone()) {
                this.current = queuedTask;
                if (!startTask(queuedTask)) {
                    this.current = null;
                    this.queue.addFirst(queuedTask);
                }
            } else {
                scheduleNext();
            }
        }
    }

    @Override
    public Future submit(Runnable runnable) {
        QueuedTask completionTask;
        // A QueuedTask is queued as is; any other Runnable is wrapped so that its completion
        // triggers scheduleNext.
        if (runnable instanceof QueuedTask) {
            completionTask = (QueuedTask) runnable;
        } else {
            completionTask = new CompletionTask(this, this, runnable);
        }
        synchronized (this) {
            this.queue.add(completionTask);
            scheduleNext();
        }
        return completionTask;
    }

    /**
     * This always reports success. With no parent nothing runs the task, yet it still counts as
     * started.
     */
    public boolean startTask(QueuedTask queuedTask) {
        AbstractExecutor abstractExecutor = this.parent;
        if (abstractExecutor != null) {
            abstractExecutor.submit(queuedTask);
        }
        return true;
    }

    @Override
    public void submitAndWait(ActionTask actionTask) {
        QueuedTask queuedTask = new QueuedTask(this, AbstractExecutor.EMPTY_TASK);
        synchronized (this) {
            this.queue.add(queuedTask);
            scheduleNext();
        }
        // When propagate is set, the barrier is also queued on every ancestor executor.
        if (this.propagate) {
            for (AbstractExecutor executor = this.parent; executor != null; executor = executor.parent) {
                executor.enqueue(queuedTask);
            }
        }
        // Wait until every task queued before the barrier has finished
        while (!queuedTask.isDone()) {
            try {
                // Only cancellation and interruption end the wait and are rethrown; other
                // exceptions from get are ignored and the loop checks again.
                queuedTask.get();
            } catch (CancellationException e) {
                throw e;
            } catch (InterruptedException e) {
                // The barrier is given up so the queue behind it moves on, and the caller learns
                // of the interrupt.
                queuedTask.cancel(false);
                onTaskDone(queuedTask);
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            } catch (Exception unused) {
            }
        }
        // Here shouldRunInline is always false, so the action goes to execute unless a subclass
        // overrides it.
        if (!shouldRunInline(actionTask)) {
            execute(actionTask);
        }
        // Reporting the barrier as done lets the next queued task start.
        onTaskDone(queuedTask);
    }

    @Override
    public final void onTaskDone(Runnable runnable) {
        // current is cleared only if it is this task; scheduleNext runs either way and takes the
        // monitor itself.
        synchronized (this) {
            if (this.current == runnable) {
                this.current = null;
            }
        }
        scheduleNext();
    }

    @Override
    public boolean shouldRunInline(Runnable runnable) {
        return false;
    }
}
