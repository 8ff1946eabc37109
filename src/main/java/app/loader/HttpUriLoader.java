/*
 * Accepts Uri models whose scheme is exactly http or https, then hands their string form, wrapped
 * in ModelUrl, to the URL loader with the same size and options.
 */
package app.loader;

import android.net.Uri;

import engine.options.Options;

/** http and https Uris passed on as ModelUrl. */
public final class HttpUriLoader implements ModelLoader {
    public final ModelLoader urlLoader;
    public final int kind;

    public HttpUriLoader(ModelLoader urlLoader, int kind) {
        this.urlLoader = urlLoader;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return urlLoader.buildLoadData(new ModelUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        String scheme = ((Uri) model).getScheme();
        // The comparison is case-sensitive, and a Uri with no scheme gives null, so both are
        // rejected.
        return "http".equals(scheme) || "https".equals(scheme);
    }
}
