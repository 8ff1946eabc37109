// Stand-in for Glide's RequestManager (load; j: a request for a URL)
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }

    public n_2 j(String url) {
        return new n_2(url);
    }
}
