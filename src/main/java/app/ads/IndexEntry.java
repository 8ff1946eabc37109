/*
 * An immutable wrapper around one id string, used in index files.
 */
package app.ads;

public final class IndexEntry {
    public final String id;

    public IndexEntry(String id) {
        this.id = id;
    }
}
