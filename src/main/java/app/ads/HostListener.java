/*
 * An immutable pairing of a cache session with an int kind.
 */
package app.ads;

public final class HostListener {
    public final CacheSession session;
    public final int kind;

    public HostListener(CacheSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }
}
