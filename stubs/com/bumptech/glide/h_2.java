// Stand-in for the image loader's context.
package com.bumptech.glide;

public class h_2 {
}
