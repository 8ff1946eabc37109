/*
 * A process-wide volatile flag that onInitComplete sets to true.
 */
package app.ads;

public final class InitTracker {
    public static volatile boolean complete;

    public static void onInitComplete() {
        complete = true;
    }
}
