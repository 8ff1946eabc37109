/*
 * Holds one mutable task reference and no scheduling logic of its own.
 */
package app.timing;

/** A timer run on a Handler; scheduledTask is the task waiting to run, if any. */
public final class HandlerTimer {
    public Runnable scheduledTask;
}
