/*
 * A single process-wide volatile flag, so a write is visible across threads.
 */
package app.ads;

public final class GlobalFlags {
    public static volatile boolean value;

    public static void set(boolean flag) {
        value = flag;
    }
}
