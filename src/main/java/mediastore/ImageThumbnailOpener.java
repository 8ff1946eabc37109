/*
 * Finds a media item's thumbnail file in the media store and opens it. open queries thumbnails()
 * for rows whose idColumn() equals the URI's last path segment and whose kind is 1. It then reads
 * the _data path of the first row and opens that path as a file URI. Subclasses change only the
 * table and the id column.
 */
package mediastore;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** Opens the stored thumbnail of a media-store image. */
public class ImageThumbnailOpener {
    public final ContentResolver resolver;

    public ImageThumbnailOpener(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public Uri thumbnails() {
        return MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
    }

    public String idColumn() {
        return "image_id";
    }

    public InputStream open(Uri uri) throws FileNotFoundException {
        android.database.Cursor cursor = resolver.query(thumbnails(), new String[] {"_data"},
                idColumn() + " = ? AND kind = 1", new String[] {uri.getLastPathSegment()}, null);
        String path = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        // Covers both a null cursor and a query with no rows.
        if (path == null) {
            throw new FileNotFoundException("No thumbnail for " + uri);
        }
        return resolver.openInputStream(Uri.fromFile(new java.io.File(path)));
    }
}
