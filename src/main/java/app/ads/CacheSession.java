/*
 * Sets up a session's lock pool, operation subscriber, index table and store, then registers a
 * HostListener for this session on the host. Registration comes last, so host callbacks cannot
 * arrive before the fields are set.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

import sync.LockPool;

public final class CacheSession extends EventSource {
    public Store store = null;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final LockPool lock;
    public final FilterSubscriber operations;
    public final IndexTable index;

    public CacheSession(CacheHost cacheHost) {
        HostListener listener = new HostListener(this, 0);
        this.lock = new LockPool(11);
        this.operations = new FilterSubscriber(20);
        this.index = new IndexTable();
        this.store = new Store();
        cacheHost.addListener(listener);
    }

    @Override
    public final void addListener(CacheListener cacheListener) {
        super.addListener(cacheListener);
    }
}
