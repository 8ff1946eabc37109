/*
 * A mutable static log level that starts at 4.
 */
package app.ads;

public final class LogConfig {
    public static int level = 4;
}
