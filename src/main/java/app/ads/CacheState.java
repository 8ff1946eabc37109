/*
 * The two cache states, EMPTY and LOADED.
 */
package app.ads;

public enum CacheState {
    EMPTY,
    LOADED
}
