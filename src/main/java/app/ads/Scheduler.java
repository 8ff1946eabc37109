/*
 * Tracks scheduled items in a plain list. cancel drops the item and marks it cancelled, while
 * release only marks it.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class Scheduler {
    public final List<ScheduledItem> items = new ArrayList<>();

    public static void cancel(Scheduler scheduler, ScheduledItem item) {
        scheduler.items.remove(item);
        item.cancelled = true;
    }

    public void release(ScheduledItem item) {
        item.released = true;
    }
}
