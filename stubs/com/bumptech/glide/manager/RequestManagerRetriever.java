// Stand-in for the image loader's request-manager retriever (c: the manager for a context)
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public RequestManager c(Context context) {
        return new RequestManager();
    }
}
