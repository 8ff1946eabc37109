// Stands in for Glide's merged class e_2; here only the type a transition keeps as its path motion.
package com.bumptech.glide;

public class e_2 {
}
