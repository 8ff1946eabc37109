/*
 * Subclasses ConstraintTracker with a constructor that takes a context and task executor and sets
 * nothing itself.
 */
package work.constraints.trackers;

import android.content.Context;

import work.taskexecutor.TaskExecutor;

/** Network connectivity constraint. */
public final class NetworkConstraintTracker extends ConstraintTracker {
  public NetworkConstraintTracker(Context context, TaskExecutor taskExecutor) {
  }
}
