/*
 * Forwards both ModelLoader calls unchanged to a FileLoader built from the given worker and the
 * argument 0. It therefore accepts exactly the models that FileLoader accepts and returns its load
 * data as is.
 */
package loaders;

import app.core.Worker;
import app.loader.LoadData;
import app.loader.ModelLoader;
import app.loader.FileLoader;
import engine.options.Options;

/** File models opened the way the worker's kind says. */
public final class DelegatingLoader implements ModelLoader {
    public final ModelLoader delegate;

    public DelegatingLoader(Worker opener) {
        this.delegate = new FileLoader(opener, 0);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return delegate.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return delegate.handles(model);
    }
}
