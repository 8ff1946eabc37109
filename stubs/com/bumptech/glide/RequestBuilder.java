// Stand-in for Glide's RequestBuilder (nothing loads)
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestBuilder {
    public final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    /**
     * Loads nothing into view.
     */
    public ImageView into(ImageView view) {
        return view;
    }
}
