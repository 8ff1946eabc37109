/*
 * Holds posted runnables until drain runs them in posting order on the draining thread, including
 * any posted during the drain. If a task throws, drain stops and the rest stay queued.
 */
package app.ads;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Posted tasks wait in the queue until drained. */
public class Dispatcher {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public void post(Runnable runnable) {
        queue.add(runnable);
    }

    public void drain() {
        Runnable r;
        while ((r = queue.poll()) != null) {
            r.run();
        }
    }
}
