/*
 * Pairs a LazySupplier for the disk cache with a ListPool; both references are fixed at
 * construction.
 */
package app.core;

import pool.ListPool;

public final class PooledTask {
    public final LazySupplier diskCacheProvider;
    public final ListPool pool;

    public PooledTask(LazySupplier diskCacheProvider, ListPool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
