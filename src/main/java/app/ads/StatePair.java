/*
 * Holds the previous and current cache state of one change; toString prints both and throws if
 * either is null.
 */
package app.ads;

public final class StatePair {
    public final CacheState current;
    public final CacheState previous;

    public StatePair(CacheState previous, CacheState current) {
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final String toString() {
        return "Previous" + this.previous.toString() + "Current" + this.current.toString();
    }
}
