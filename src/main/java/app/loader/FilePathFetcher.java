/*
 * Resolves a content Uri to a File by querying its _data column through the content resolver, then
 * delivers that File, or a FileNotFoundException when no path is found.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

import engine.options.DataSource;

/** Looks up the file path of a media-store Uri. */
public final class FilePathFetcher implements DataFetcher {
    public final Context context;
    public final Uri uri;

    public FilePathFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        String path = null;
        // Only the first row is read; a null cursor, no rows, a null column value or an empty
        // string all end in onLoadFailed.
        Cursor cursor = context.getContentResolver().query(uri, new String[] {"_data"}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } finally {
                cursor.close();
            }
        }
        if (path == null || path.isEmpty()) {
            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
        } else {
            callback.onDataReady(new File(path));
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return File.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
