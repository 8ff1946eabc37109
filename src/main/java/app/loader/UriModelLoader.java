/*
 * Builds LoadData for Uri models, choosing the fetcher and the acceptance test by kind. The two
 * thumbnail kinds accept a Uri only through handlesUri's path-segment test, and they build data
 * only for small requests with known dimensions. In every other case they return null.
 */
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

    /**
     * Kinds 1 and 2 keep the application Context instead of the one passed in. Every other kind
     * stores the argument as given.
     */
    public UriModelLoader(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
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
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                // Every branch delegates to handlesUri, so a model that is not a Uri throws
                // ClassCastException here.
                return handlesUri((Uri) model);
            case 1:
                return handlesUri((Uri) model);
            default:
                return handlesUri((Uri) model);
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (this.kind) {
            case 0:
                return buildUriLoadData((Uri) model, width, height, options);
            case 1:
                return buildUriLoadData((Uri) model, width, height, options);
            default:
                return buildUriLoadData((Uri) model, width, height, options);
        }
    }

    public final LoadData buildUriLoadData(Uri uri, int width, int height, Options options) {
        switch (this.kind) {
            case 0:
                // Kind 0 applies no size or option checks and builds data for any Uri it receives.
                return new LoadData(new ObjectKey(uri), new FilePathFetcher(this.context, uri));
            case 1:
                // Both sides must differ from Integer.MIN_VALUE and fit within 512 by 384. A
                // 400x300 request qualifies; 600x300, or a side of MIN_VALUE, breaks out and
                // returns null.
                if (!(width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384)) {
                        break;
                }
                return new LoadData(new ObjectKey(uri), MediaStoreFetcher.create(this.context, uri, new ImageThumbnailOpener(this.context.getContentResolver())));
            default:
                if (!(width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384)) {
                        break;
                }
                // A missing TARGET_FRAME value fails the test below as well and returns null.
                Long targetFrame = (Long) options.getOptionValue(VideoDecoder.TARGET_FRAME);
                // Only a TARGET_FRAME of -1 (any frame, also its default) qualifies. Any other
                // frame returns null.
                if (!(targetFrame != null && targetFrame.longValue() == -1)) {
                        break;
                }
                return new LoadData(new ObjectKey(uri), MediaStoreFetcher.create(this.context, uri, new VideoThumbnailOpener(this.context.getContentResolver())));
        }
        // Reached only through the break statements of the thumbnail kinds.
        return null;
    }

    public final boolean handlesUri(Uri uri) {
        switch (this.kind) {
            case 0:
                return com.bumptech.glide.e_2.O(uri);
            case 1:
                // The image and video kinds split the same Uris by whether a path segment equals
                // "video" exactly, so a Uri matches at most one of them.
                return com.bumptech.glide.e_2.O(uri) && !uri.getPathSegments().contains("video");
            default:
                return com.bumptech.glide.e_2.O(uri) && uri.getPathSegments().contains("video");
        }
    }
}
