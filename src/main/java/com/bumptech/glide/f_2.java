package com.bumptech.glide;

import java.io.File;

/** Merged statics: the report directory. */
public final class f_2 {
    public static String e() {
        return new File(c_2.q.getFilesDir(), ".flurryNoPulse").getPath();
    }
}
