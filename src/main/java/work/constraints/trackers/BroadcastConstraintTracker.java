/*
 * Subclasses ConstraintTracker and records the int kind it is built with; values reach it through
 * the inherited sourceTracker.
 */
package work.constraints.trackers;

import android.content.Context;

import work.taskexecutor.TaskExecutor;

/** A broadcast-fed constraint, kind 0 to 4 naming which; its state is set on sourceTracker. */
public final class BroadcastConstraintTracker extends ConstraintTracker {
  public final int kind;

  public BroadcastConstraintTracker(Context context, TaskExecutor taskExecutor, int kind) {
    this.kind = kind;
  }
}
