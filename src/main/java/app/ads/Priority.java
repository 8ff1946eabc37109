/*
 * Two priority levels, used as keys for per-priority service state.
 */
package app.ads;

public enum Priority {
    FOREGROUND,
    BACKGROUND
}
