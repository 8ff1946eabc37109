/*
 * A model loader for File models whose fetcher opens the file when loadData runs and closes it in
 * cleanup. The opener's kind picks the data type: 5 yields a read-only ParcelFileDescriptor and
 * anything else a FileInputStream, and getDataClass applies the same test so the declared class
 * matches what is delivered.
 */
package app.loader;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.core.Worker;
import cache.ObjectKey;
import engine.options.DataSource;
import engine.options.Options;

/** Opens File models: worker kind 4 as an InputStream, kind 5 as a ParcelFileDescriptor. */
public final class FileLoader implements ModelLoader {
    public final Worker opener;
    public final int kind;

    public FileLoader(Worker opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(final Object model, int width, int height, Options options) {
        return new LoadData(new ObjectKey(model), new DataFetcher() {
            // Holds what loadData opened so that cleanup can close it; it stays null if the first
            // open fails.
            Closeable data;

            @Override
            public void loadData(Priority priority, DataCallback callback) {
                // A missing or unreadable file raises FileNotFoundException, which is an
                // IOException, so it reaches onLoadFailed instead of escaping.
                try {
                    // The test reads opener.kind, not this loader's own kind field.
                    data = opener.kind == 5
                            ? ParcelFileDescriptor.open((File) model, ParcelFileDescriptor.MODE_READ_ONLY)
                            : new FileInputStream((File) model);
                    callback.onDataReady(data);
                } catch (IOException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
                util.Utils.closeQuietly(data);
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class getDataClass() {
                return opener.kind == 5 ? ParcelFileDescriptor.class : java.io.InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(Object model) {
        // Accepts every model, so a non-File model fails only at the File cast inside loadData.
        return true;
    }
}
