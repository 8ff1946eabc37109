/*
 * An interface for hosts that accept a HostListener.
 */
package app.ads;

public interface CacheHost {
    void addListener(HostListener listener);
}
