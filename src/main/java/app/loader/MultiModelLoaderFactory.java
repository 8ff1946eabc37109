/*
 * build ignores both classes and on each call returns a new MultiModelLoader over a fresh empty
 * list and the shared pool.
 */
package app.loader;

import java.util.ArrayList;

import util.Pool;

/** Nothing registers loaders, so every model/data pair gets an empty multi loader. */
public final class MultiModelLoaderFactory {
    public final Pool pool;

    public MultiModelLoaderFactory(Pool pool) {
        this.pool = pool;
    }

    public ModelLoader build(Class modelClass, Class dataClass) {
        return new MultiModelLoader(new ArrayList(), pool);
    }
}
