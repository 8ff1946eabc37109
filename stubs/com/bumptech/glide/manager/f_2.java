// Stand-in for the image loader's lifecycle (add and remove a listener).
package com.bumptech.glide.manager;

public interface f_2 {
    void i(h_2 listener);

    void j(h_2 listener);
}
