// Stand-in for an image-loader marker interface.
package com.bumptech.glide.manager;

public interface g_2 {
}
