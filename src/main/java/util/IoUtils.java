/*
 * Delegates closing to Utils.closeQuietly; trace has an empty body.
 */
package util;

import java.io.Closeable;

public final class IoUtils {
    /** A trace point of the file steps; nothing is recorded. */
    public static void trace() {
    }

    public static void closeQuietly(Closeable closeable) {
        Utils.closeQuietly(closeable);
    }
}
