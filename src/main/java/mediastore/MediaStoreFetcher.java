/*
 * Adapts a thumbnail opener to a DataFetcher. loadData opens the stream synchronously on the
 * calling thread and hands it to the callback, or reports a missing thumbnail as a load failure.
 * The stream is kept in a field so cleanup can close it after the consumer is done. cancel does
 * nothing, and the data is always an InputStream from a local source.
 */
package mediastore;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.InputStream;

import engine.options.DataSource;

/** Fetches a media-store thumbnail through its opener. */
public final class MediaStoreFetcher implements DataFetcher {
    public final Uri uri;
    public final ImageThumbnailOpener opener;
    public InputStream stream;

    public MediaStoreFetcher(Uri uri, ImageThumbnailOpener opener) {
        this.uri = uri;
        this.opener = opener;
    }

    public static MediaStoreFetcher create(Context context, Uri uri, ImageThumbnailOpener opener) {
        return new MediaStoreFetcher(uri, opener);
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            stream = opener.open(uri);
            callback.onDataReady(stream);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        util.Utils.closeQuietly(stream);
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
}
