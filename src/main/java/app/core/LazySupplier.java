/*
 * Creates one shared object on first request, using double-checked locking on this instance, and
 * returns that cached object on every later call without taking the lock.
 */
package app.core;

import app.ads.AdsManager;
import cache.DiskStore;
import cache.DiskStoreFactory;
import inject.Provider;

public final class LazySupplier implements Provider {
    /**
     * Volatile, so a value written inside the lock is visible to threads that read it in the
     * unlocked first check.
     */
    public volatile Object cached;
    public final Object factory;

    public LazySupplier(Object factory) {
        this.factory = factory;
    }

    public final DiskStore getInstance() {
        if (this.cached == null) {
            synchronized (this) {
                if (this.cached == null)
                    this.cached = ((DiskStoreFactory) this.factory).build();
                // If the factory builds null, an AdsManager(15) is cached instead, so getInstance
                // does not leave the field null.
                if (this.cached == null)
                    this.cached = new AdsManager(15);
            }
        }
        return (DiskStore)this.cached;
    }
    @Override
    public final Object get() {
        if (this.cached == null)
            synchronized (this) {
                if (this.cached == null) {
                    // Here factory must be a Provider; getInstance casts the same field to a
                    // DiskStoreFactory instead.
                    Object value = ((Provider) this.factory).get();
                    com.bumptech.glide.CommonUtils.checkNotNull(value);
                    this.cached = value;
                }
            }
        return this.cached;
    }
}
