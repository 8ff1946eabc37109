/*
 * A Runnable whose type selects one of two jobs. It either emits an ExecutorSubscriber's queued
 * items and final signal to its downstream, or runs registered callbacks as a LeakGuard's watched
 * objects are collected. Any other type does nothing.
 */
package androidx.appcompat.widget;

import java.lang.ref.Reference;

import app.flow.ExecutorSubscriber;
import app.leak.LeakGuard;

/** Merged lambda; type 15 drains an ExecutorSubscriber's item queue, type 19 a LeakGuard's reference queue. */
public final class QueueDrainer implements Runnable {
    public final Object target;
    public final int type;

    public QueueDrainer(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 15:
                drain((ExecutorSubscriber) target);
                break;
            case 19:
                watch((LeakGuard) target);
                break;
            default:
                break;
        }
    }

    /** Emits what is queued, then the terminal signal once the queue is empty; wip's sign marks it sent. */
    private static void drain(ExecutorSubscriber s) {
        // Only the caller that moves counter up from 0 drains. A concurrent call just raises the
        // counter, which makes the running loop take another pass.
        if (s.counter.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            for (Object v = s.queue.poll(); v != null; v = s.queue.poll()) {
                s.downstream.onNext(v);
            }
            // The terminal signal waits for an empty queue. getAndSet lets only one pass see a
            // positive wip and send it.
            if (s.wip.get() > 0 && s.queue.isEmpty() && s.wip.getAndSet(Integer.MIN_VALUE) > 0) {
                if (s.error != null) {
                    s.downstream.onError(s.error);
                } else {
                    s.downstream.onComplete();
                }
            }
            // Subtracts the passes already handled. For example, counter 3 with missed 1 leaves 2
            // and forces another pass, so a call that arrives mid-drain is never lost.
            missed = s.counter.addAndGet(-missed);
        } while (missed != 0);
    }

    /** Runs the callback of each collected object until the thread is interrupted. */
    private static void watch(LeakGuard guard) {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                // remove() blocks until a reference is enqueued. An interrupt ends the loop
                // through InterruptedException.
                Reference reference = guard.referenceQueue.remove();
                Runnable runnable;
                // The lookup and removal happen under the guard's monitor, so each callback is
                // taken at most once. The callback itself runs outside the lock.
                synchronized (guard) {
                    runnable = guard.pendingRunnables.remove(reference);
                }
                if (runnable != null) {
                    runnable.run();
                }
            }
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag so the thread's owner can see why the loop stopped.
            Thread.currentThread().interrupt();
        }
    }
}
