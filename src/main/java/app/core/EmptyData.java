/*
 * lookup answers null for any key and store never calls the writer, so every lookup is a miss.
 */
package app.core;

import java.io.File;

import cache.DiskStore;
import engine.options.Key;

/** A disk store that keeps nothing. */
public final class EmptyData implements DiskStore {
    @Override
    public File lookup(Key key) {
        return null;
    }

    @Override
    public void store(Key key, CacheWriter writer) {
    }
}
