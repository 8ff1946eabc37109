/*
 * Builds the path of a fixed-named entry under the app's files directory. AppContext.context must
 * be set first, or this throws NullPointerException.
 */
package com.bumptech.glide;

import java.io.File;

/** The report directory. */
public final class ReportDirectory {
    public static String path() {
        return new File(AppContext.context.getFilesDir(), ".flurryNoPulse").getPath();
    }
}
