/*
 * Reuses the image opener's query and file opening, swapping in the video thumbnail table and the
 * video_id column, so the same kind filter applies.
 */
package mediastore;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

/** Opens the stored thumbnail of a media-store video. */
public final class VideoThumbnailOpener extends ImageThumbnailOpener {
    public VideoThumbnailOpener(ContentResolver resolver) {
        super(resolver);
    }

    @Override
    public Uri thumbnails() {
        return MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String idColumn() {
        return "video_id";
    }
}
