package app.loader;

import android.content.Context;
import android.net.Uri;

import engine.options.Options;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import cache.ObjectKey;

import mediastore.ImageThumbnailOpener;
import mediastore.MediaStoreFetcher;
import mediastore.VideoThumbnailOpener;

/**
 * One loader whose behaviour depends on kind: 0 wraps the Uri in a FilePathFetcher, 1
 * serves image thumbnails, and any other value serves video thumbnails. Every kind expects a Uri
 * model.
 */
public final class UriModelLoader implements ModelLoader {
    public final int kind;
    public final Context context;

    public UriModelLoader(Context context, int i) {
        this.kind = i;
        // Kinds 1 and 2 keep the application context. Any other kind keeps the context exactly as
        // passed.
        switch (i) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        // All kinds route to the same method. A model that is not a Uri throws ClassCastException
        // here.
        switch (this.kind) {
            case 0:
                return handlesUri((Uri) obj);
            case 1:
                return handlesUri((Uri) obj);
            default:
                return handlesUri((Uri) obj);
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i10, Options options) {
        switch (this.kind) {
            case 0:
                return buildUriLoadData((Uri) obj, i, i10, options);
            case 1:
                return buildUriLoadData((Uri) obj, i, i10, options);
            default:
                return buildUriLoadData((Uri) obj, i, i10, options);
        }
    }

    public final LoadData buildUriLoadData(Uri uri, int i, int i10, Options options) {
        switch (this.kind) {
            case 0:
                return new LoadData(new ObjectKey(uri), new FilePathFetcher(this.context, uri));
            case 1:
                // Thumbnails are served only when both sizes are given (not Integer.MIN_VALUE) and
                // fit 512x384. For example, 512x384 passes, while 513x384 or 512x385 falls through
                // to null.
                if (!(i != Integer.MIN_VALUE && i10 != Integer.MIN_VALUE && i <= 512 && i10 <= 384)) {
                        break;
                }
                return new LoadData(new ObjectKey(uri), MediaStoreFetcher.create(this.context, uri, new ImageThumbnailOpener(this.context.getContentResolver())));
            default:
                if (!(i != Integer.MIN_VALUE && i10 != Integer.MIN_VALUE && i <= 512 && i10 <= 384)) {
                        break;
                }
                Long aux = (Long) options.getOptionValue(VideoDecoder.TARGET_FRAME);
                // Only a TARGET_FRAME of -1 (any frame, also its default) qualifies. Any other
                // frame returns null.
                if (!(aux != null && aux.longValue() == -1)) {
                        break;
                }
                return new LoadData(new ObjectKey(uri), MediaStoreFetcher.create(this.context, uri, new VideoThumbnailOpener(this.context.getContentResolver())));
        }
        // Null tells the caller this loader produces nothing for this request.
        return null;
    }

    public final boolean handlesUri(Uri uri) {
        switch (this.kind) {
            case 0:
                return com.bumptech.glide.e_2.O(uri);
            case 1:
                // Image thumbnails skip URIs with a "video" path segment, and the video kind
                // requires one. The two kinds never both claim the same Uri.
                return com.bumptech.glide.e_2.O(uri) && !uri.getPathSegments().contains("video");
            default:
                return com.bumptech.glide.e_2.O(uri) && uri.getPathSegments().contains("video");
        }
    }
}
