/*
 * An immutable update that wraps one untyped data object.
 */
package app.ads;

public final class CacheUpdate {
    public final Object data;

    public CacheUpdate(Object data) {
        this.data = data;
    }
}
