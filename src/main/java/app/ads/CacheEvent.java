/*
 * An immutable event that carries a single CacheState.
 */
package app.ads;

public final class CacheEvent {
    public final CacheState state;

    public CacheEvent(CacheState state) {
        this.state = state;
    }
}
