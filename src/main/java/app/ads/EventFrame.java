/*
 * Holds one EventData. counter is a single AtomicInteger shared by all frames in the process.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicInteger;

public final class EventFrame {
    public static final AtomicInteger counter = new AtomicInteger();
    public final EventData data;

    public EventFrame(EventData data) {
        this.data = data;
    }
}
