/*
 * Static helpers for quiet closing, null-tolerant trimming and length capping.
 */
package util;

import java.io.Closeable;

public final class Utils {
    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, and any Throwable from close, Errors included, is swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /** Trims the text; null stays null. */
    public static String sanitize(String text) {
        return text == null ? null : text.trim();
    }

    /** Cuts the text to 255 characters. */
    public static String truncate(String text) {
        // A 300-character string becomes its first 255 characters; strings of 255 or fewer, and
        // null, come back unchanged.
        return text != null && text.length() > 255 ? text.substring(0, 255) : text;
    }
}
