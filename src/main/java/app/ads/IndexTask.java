/*
 * When run, saves the sender ids of the queue's index under the index's own key.
 */
package app.ads;

import java.util.ArrayList;

/** Saves the main new-format index (the sender ids). */
public final class IndexTask implements Runnable {
    public final TaskGroupKey queue;
    public final int kind;

    public IndexTask(TaskGroupKey queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        SenderIndex index = queue.senderIndex;
        // The key set is copied into a list, so the writer gets a fixed list in HashMap order
        // rather than a live view.
        index.writeIndex(index.key, ".YFlurrySenderIndex.info.", new ArrayList<>(index.entries.keySet()));
    }
}
