// Stand-in for the image loader's entry point: b(context) gives the instance, g its request-manager retriever
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public final RequestManagerRetriever g = new RequestManagerRetriever();

    public static b_2 b(Context context) {
        return INSTANCE;
    }
}
