// Stand-in for the image loader's lifecycle listener.
package com.bumptech.glide.manager;

public interface h_2 {
    void onStart();
}
