// Stand-in for the image loader's request builder: keeps the URL and target; loads nothing
package com.bumptech.glide;

import android.widget.ImageView;

import app.core.ImageOptions;
import callback.ImageRequestListener;

public class n_2 {
    public static n_2 last;
    public final String url;
    public ImageView target;

    public n_2(String url) {
        this.url = url;
    }

    public n_2 d(ImageOptions options) {
        return this;
    }

    public n_2 v(ImageRequestListener listener) {
        return this;
    }

    public void t(ImageView target) {
        this.target = target;
        last = this;
    }
}
