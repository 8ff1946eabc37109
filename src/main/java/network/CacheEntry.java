/*
 * Immutable pair of an ETag string and a last-modified time as a long.
 */
package network;

public final class CacheEntry {
    public final String etag;
    public final long lastModified;

    public CacheEntry(String etag, long lastModified) {
        this.etag = etag;
        this.lastModified = lastModified;
    }
}
