/*
 * Contract: report whether a model is supported, then build its LoadData.
 */
package app.loader;

import engine.options.Options;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
