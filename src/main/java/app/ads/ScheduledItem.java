/*
 * A scheduled item with mutable cancelled and released flags.
 */
package app.ads;

public final class ScheduledItem {
    public boolean cancelled;
    public boolean released;
}
