/*
 * An abstract Runnable base for tasks that the scheduler's pool runs and then removes.
 */
package app.ads;

public abstract class ScheduledTask implements Runnable {
}
