/*
 * Routes each submitted ad task either straight to prepare-and-record or to the waiting queue,
 * depending on state.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Tasks wait in pending until the session has started (state 4). */
public final class Session {
    public volatile int state;
    public final Object listener;
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
    public final List<AdTask> processed = new ArrayList<>();

    public Session(Object listener) {
        this.listener = listener;
    }

    public void process(AdTask task) {
        processed.add(task);
    }

    public void submit(AdTask task) {
        // State is read once per call, so a task submitted just as state turns 4 can still end up
        // in pending.
        if (state == 4) {
            // The task is prepared before it is recorded, so processed holds only prepared tasks.
            task.prepare();
            process(task);
        } else {
            pending.add(task);
        }
    }
}
