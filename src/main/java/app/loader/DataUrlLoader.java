/*
 * A model loader for data-URL strings: handles accepts any model whose string form starts with the
 * prefix, and buildLoadData returns load data keyed by the model, with a fetcher that decodes that
 * string and reports an InputStream as its data class.
 */
package app.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

import app.core.Worker;
import cache.ObjectKey;
import engine.options.DataSource;
import engine.options.Options;

/** Decodes "data:image" URL strings. */
public final class DataUrlLoader implements ModelLoader {
    public final Worker decoder;
    public final int kind;

    public DataUrlLoader(Worker decoder, int kind) {
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(final Object model, int width, int height, Options options) {
        return new LoadData(new ObjectKey(model), new DataFetcher() {
            @Override
            public void loadData(Priority priority, DataCallback callback) {
                // Decoding runs synchronously on the calling thread; an IllegalArgumentException
                // for a malformed string is reported through onLoadFailed, while any other
                // exception propagates out of loadData.
                try {
                    callback.onDataReady(Worker.decodeDataUrl(model.toString()));
                } catch (IllegalArgumentException e) {
                    callback.onLoadFailed(e);
                }
            }

            // The fetcher keeps no fields between calls, so cleanup and cancel have nothing of
            // their own to release.
            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(Object model) {
        return model.toString().startsWith("data:image");
    }
}
