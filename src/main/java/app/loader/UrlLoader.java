/*
 * Converts a java.net.URL model to its string form in a ModelUrl and delegates to the wrapped
 * loader; handles accepts everything, so other model types fail at the cast.
 */
package app.loader;

import java.net.URL;

import engine.options.Options;

/** URL models passed on as ModelUrl. */
public final class UrlLoader implements ModelLoader {
    public final ModelLoader urlLoader;

    public UrlLoader(ModelLoader urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return urlLoader.buildLoadData(new ModelUrl(((URL) model).toString()), width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
