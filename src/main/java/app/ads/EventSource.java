/*
 * Keeps listeners in a copy-on-write list, so refresh can iterate while listeners are added.
 */
package app.ads;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands updates to its listeners on its own serial queue. */
public class EventSource extends SerialDispatcher {
    public final CopyOnWriteArrayList<CacheListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(CacheListener cacheListener) {
        listeners.add(cacheListener);
    }

    public void refresh(Object data) {
        for (CacheListener listener : listeners) {
            // Each listener gets its own FlushTask and a new CacheUpdate, so one refresh with
            // three listeners submits three tasks.
            submit(new FlushTask(this, listener, new CacheUpdate(data), 2));
        }
    }
}
