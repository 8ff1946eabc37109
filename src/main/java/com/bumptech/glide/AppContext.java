/*
 * Holds one process-wide Context that other code reads statically; it stays null until something
 * assigns it.
 */
package com.bumptech.glide;

import android.content.Context;

/** The application context. */
public final class AppContext {
    public static Context context;
}
