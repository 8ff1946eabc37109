/*
 * Subclasses ConstraintTracker with a constructor that takes a context and task executor and sets
 * nothing itself.
 */
package work.constraints.trackers;

import android.content.Context;

import work.taskexecutor.TaskExecutor;

/** Battery charging constraint. */
public final class BatteryChargingTracker extends ConstraintTracker {
  public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
  }
}
