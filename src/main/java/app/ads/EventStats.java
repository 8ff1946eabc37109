/*
 * A static event counter that record increments under the class lock.
 */
package app.ads;

public final class EventStats {
    public static int count;

    public static synchronized void record() {
        count++;
    }
}
