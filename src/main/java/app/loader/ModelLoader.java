package app.loader;

import engine.options.Options;

/**
 * buildLoadData may return null when it cannot serve the model. MultiModelLoader checks for that.
 */
public interface ModelLoader {
    LoadData buildLoadData(Object obj, int i, int i10, Options options);

    boolean handles(Object obj);
}
