// Stand-in for the image loader's support request-manager fragment.
package com.bumptech.glide.manager;

public class u_2 {
}
