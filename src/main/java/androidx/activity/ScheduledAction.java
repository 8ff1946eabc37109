/*
 * Holds its scheduler as a plain Object, so callers must cast it before use.
 */
package androidx.activity;

/** A scheduled action's holder; scheduler is the RepeatableActionScheduler that runs it again. */
public final class ScheduledAction {
    public final Object scheduler;

    public ScheduledAction(Object scheduler) {
        this.scheduler = scheduler;
    }
}
