package com.bumptech.glide;

import android.content.Context;

/** Merged statics: the application context. */
public final class c_2 {
    public static Context q;
}
