/*
 * A model loader that accepts any model; its fetcher hands the model back unchanged as the loaded
 * data and reports it as local.
 */
package app.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import cache.ObjectKey;
import engine.options.DataSource;
import engine.options.Options;

/** Serves the model itself as its data. */
public final class UnitModelLoader implements ModelLoader {
    public final int kind;

    public UnitModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(final Object model, int width, int height, Options options) {
        return new LoadData(new ObjectKey(model), new DataFetcher() {
            @Override
            public void loadData(Priority priority, DataCallback callback) {
                // Delivered synchronously on the calling thread, with no failure path.
                callback.onDataReady(model);
            }

            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class getDataClass() {
                // Uses the model's runtime class, so a String model declares String as its data
                // class; a null model would throw here.
                return model.getClass();
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
