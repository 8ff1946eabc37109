/*
 * Tracks report files in a static copy-on-write list.
 */
package app.ads;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Report files waiting to be sent. */
public final class ReportFiles {
    public static final List<File> pending = new CopyOnWriteArrayList<>();

    public static void init() {
        // Creates the report directory and any missing parents, leaving existing ones as they are.
        new File(com.bumptech.glide.ReportDirectory.path()).mkdirs();
    }

    public static void deleteFiles(List files) {
        if (files != null) {
            // Each file is removed from pending even if its delete fails.
            for (Object file : files) {
                ((File) file).delete();
                pending.remove(file);
            }
        }
    }

    /** Drops pending entries whose files are gone. */
    public static void flush() {
        // The loop runs over a snapshot, so removing entries during it does not throw
        // ConcurrentModificationException.
        for (File file : pending) {
            if (!file.exists()) {
                pending.remove(file);
            }
        }
    }
}
