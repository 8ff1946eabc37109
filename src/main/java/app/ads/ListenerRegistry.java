/*
 * Owns one EventSource, created along with the registry.
 */
package app.ads;

public final class ListenerRegistry {
    public final EventSource source = new EventSource();
}
