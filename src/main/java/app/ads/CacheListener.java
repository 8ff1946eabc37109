/*
 * Receives either CacheUpdate or StatePair events through overloaded onEvent methods.
 */
package app.ads;

public interface CacheListener {
    void onEvent(CacheUpdate update);

    void onEvent(StatePair pair);
}
