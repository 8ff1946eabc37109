/*
 * A single process-wide list of event frames. enqueue appends, and the copy-on-write list lets
 * readers iterate while frames are being added.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameQueue {
    private static final FrameQueue INSTANCE = new FrameQueue();
    public final List<EventFrame> frames = new CopyOnWriteArrayList<>();

    public static FrameQueue getInstance() {
        return INSTANCE;
    }

    public void enqueue(EventFrame frame) {
        frames.add(frame);
    }
}
