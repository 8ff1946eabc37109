/*
 * A serial dispatcher that holds a lock and a list of applied cache events. applyEvent appends to
 * the list without taking the lock itself.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SessionStore extends SerialDispatcher {
    public final Lock lock = new ReentrantLock();
    public final List<CacheEvent> events = new ArrayList<>();

    public SessionStore(BaseExecutor parent) {
        super(parent);
    }

    public static void applyEvent(SessionStore store, CacheEvent event) {
        store.events.add(event);
    }
}
