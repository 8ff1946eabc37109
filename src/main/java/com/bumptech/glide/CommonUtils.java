/*
 * Static helpers: a null guard that returns its argument, logging under a fixed tag, and two
 * probes that ask a list of header parsers in turn for an image type or an orientation.
 */
package com.bumptech.glide;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.BytePool;

/** Null checks, logging and image header probes. */
public final class CommonUtils {
    /**
     * Returns the same reference so a caller can check and assign in one expression; null throws
     * NullPointerException.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    public static void log(int level, String message) {
        Log.println(level, "Analytics", message);
    }

    /** The first known type the parsers read, rewinding the stream between them. */
    public static ImageHeaderParser.ImageType getImageType(BytePool pool, InputStream is, List parsers) throws IOException {
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs whether the parser returned or threw, so the next parser and the caller
                // start again at the marked position. The caller must have marked the stream with
                // a read limit covering what any parser reads.
                is.reset();
            }
        }
        // Reached when the list is empty or every parser answered UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** The first orientation the parsers read, or -1. */
    public static int getOrientation(BytePool pool, InputStream is, List parsers) throws IOException {
        for (Object parser : parsers) {
            try {
                int orientation = ((ImageHeaderParser) parser).getOrientation(is);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        // The same fallback applies for an empty list or when no parser finds an orientation.
        return -1;
    }
}
