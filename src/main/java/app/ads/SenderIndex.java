/*
 * Reads the old-format list of ids and writes new-format lists through the versioned file store.
 * entries maps each sender id to its block ids, and its key set is what IndexTask saves. Both
 * formats live in the app's private files directory, each named by a fixed prefix joined with an
 * id.
 */
package app.ads;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.IoUtils;

/** Sender ids and their block ids, in old-format and new-format index files. */
public final class SenderIndex {
    public final String key;
    public final Map<String, List<String>> entries = new HashMap<>();

    public SenderIndex(String key) {
        this.key = key;
    }

    static File file(String name) {
        return com.bumptech.glide.AppContext.context.getFileStreamPath(name);
    }

    public static String indexFileName(String id) {
        return ".YFlurrySenderIndex.info.".concat(String.valueOf(id));
    }

    /** The old index: an unsigned-short count, then that many UTF ids; null if absent or bad. */
    public List<String> readIndex(String id) {
        // Only the old-format prefix is read here; the new format is written by writeIndex.
        File f = file(".FlurrySenderIndex.info.".concat(String.valueOf(id)));
        if (!f.exists()) {
            return null;
        }
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(f));
            // For example, bytes 00 02 followed by two UTF strings give a two-id list. A truncated
            // file throws EOFException instead.
            int count = in.readUnsignedShort();
            List<String> ids = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                ids.add(in.readUTF());
            }
            return ids;
        } catch (Exception e) {
            // Any failure, including a partial read, returns null and never a partial list.
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    public void writeIndex(String id, String prefix, List<String> ids) {
        // Each id is wrapped in an IndexEntry before the write.
        List<IndexEntry> list = new ArrayList<>();
        for (String s : ids) {
            list.add(new IndexEntry(s));
        }
        // Written as format version 1 through the versioned file store, which deletes the file if
        // the write fails.
        new FilterSubscriber(file(prefix.concat(String.valueOf(id))), prefix, 1, new androidx.work.w_2(1)).write(list);
    }

    public static void deleteIndex(String id) {
        // Deletes only the old-format file and leaves the new-format one.
        file(".FlurrySenderIndex.info.".concat(String.valueOf(id))).delete();
    }
}
