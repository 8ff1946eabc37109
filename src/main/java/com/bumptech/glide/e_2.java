package com.bumptech.glide;

/** Merged statics; a transition also keeps one as its path motion. */
public final class e_2 {
}
