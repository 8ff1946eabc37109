/*
 * Holds one plain int counter with no synchronization.
 */
package app.ads;

/** Counts the index writes of a session. */
public final class Store {
    public int version;
}
