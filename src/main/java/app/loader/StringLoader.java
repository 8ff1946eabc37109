/*
 * Turns a string model into a Uri and delegates to the Uri loader, returning null when no Uri can
 * be made or the Uri loader does not handle it.
 */
package app.loader;

import android.net.Uri;

import java.io.File;

import engine.options.Options;

/** String models parsed to a Uri (a leading "/" is a file path) and passed to the Uri loader. */
public final class StringLoader implements ModelLoader {
    public final ModelLoader uriLoader;
    public final int kind;

    public StringLoader(ModelLoader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        String s = (String) model;
        // Example: "/tmp/a.png" becomes a file Uri, any other non-empty string goes to Uri.parse,
        // and "" gives null.
        Uri uri = s.isEmpty() ? null : s.charAt(0) == '/' ? Uri.fromFile(new File(s)) : Uri.parse(s);
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
