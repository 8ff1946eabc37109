// Stand-in for the image loader's request manager (j: a request for a URL)
package com.bumptech.glide;

public class RequestManager {
    public n_2 j(String url) {
        return new n_2(url);
    }
}
