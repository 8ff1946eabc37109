/*
 * Combines seven constraint trackers to decide which work spec ids may run. isEligible rejects an
 * id while any tracker holding it has a known value that constrains it, and onConstraintMet runs
 * an incoming id list through that check before handing the remaining ids to the callback.
 * replaceTrackers swaps in new work specs and re-attaches this object as every tracker's listener,
 * while reset clears the ids and unregisters trackers from their sources. All four methods take
 * the same lock.
 */
package work.constraints;

import android.content.Context;

import androidx.work.w_2;

import java.util.ArrayList;
import java.util.Collection;

import work.constraints.trackers.BatteryChargingTracker;
import work.constraints.trackers.BroadcastConstraintTracker;
import work.constraints.trackers.ConstraintListener;
import work.constraints.trackers.ConstraintTracker;
import work.constraints.trackers.NetworkConstraintTracker;
import work.taskexecutor.TaskExecutor;

/**
 * Tracks work specs against a set of constraint trackers.
 */
public final class WorkConstraintsTracker implements ConstraintListener {

  public static final String TAG = w_2.z("WorkConstraintsTracker");

  public final ConstraintsCallback callback;
  public final ConstraintTracker[] trackers;
  public final Object lock;

  public WorkConstraintsTracker(
      Context context,
      TaskExecutor taskExecutor,
      ConstraintsCallback callback) {
    Context appContext = context.getApplicationContext();
    this.callback = callback;
    // The five broadcast trackers differ only in their integer argument; the array order is the
    // order isEligible checks.
    trackers =
        new ConstraintTracker[] {
          new BroadcastConstraintTracker(appContext, taskExecutor, 0),
          new BroadcastConstraintTracker(appContext, taskExecutor, 1),
          new BroadcastConstraintTracker(appContext, taskExecutor, 4),
          new BroadcastConstraintTracker(appContext, taskExecutor, 2),
          new BroadcastConstraintTracker(appContext, taskExecutor, 3),
          new NetworkConstraintTracker(appContext, taskExecutor),
          new BatteryChargingTracker(appContext, taskExecutor)
        };
    lock = new Object();
  }

  /**
   * Checks if a work spec is eligible for scheduling.
   *
   * @param workSpecId The work spec id to check
   * @return {@code true} if no tracker holds the work spec back
   */
  public boolean isEligible(String workSpecId) {
    synchronized (lock) {
      for (ConstraintTracker tracker : trackers) {
        Object currentValue = tracker.currentValue;
        // A null current value means the value isn't known yet, and in that case the tracker never
        // holds work back.
        if (currentValue != null
            && tracker.isConstrained(currentValue)
            && tracker.matchingWorkSpecIds.contains(workSpecId)) {
          w_2.g()
              .e(TAG, String.format("Work %s constrained by %s", workSpecId, tracker.getClass().getSimpleName()));
          return false;
        }
      }
      return true;
    }
  }

  public void onConstraintMet(ArrayList workSpecIds) {
    synchronized (lock) {
      ArrayList<String> eligibleWorkSpecIds = new ArrayList<>();
      for (String workSpecId : (ArrayList<String>) workSpecIds) {
        // isEligible takes the same lock again; Java monitors are reentrant, so this doesn't
        // deadlock.
        if (isEligible(workSpecId)) {
          w_2.g().e(TAG, String.format("Constraints met for %s", workSpecId));
          eligibleWorkSpecIds.add(workSpecId);
        }
      }
      // The callback runs under the lock and gets the filtered list even when it is empty.
      if (callback != null) {
        callback.onAllConstraintsMet(eligibleWorkSpecIds);
      }
    }
  }

  public void replaceTrackers(Collection workSpecs) {
    synchronized (lock) {
      // Detach this tracker from every constraint tracker first.
      for (ConstraintTracker tracker : trackers) {
        // Detaching runs before replace and re-attaching after it, so replace runs on every
        // tracker while none has this object as its callback.
        if (tracker.callback != null) {
          tracker.callback = null;
          tracker.updateCallback(null, tracker.currentValue);
        }
      }
      for (ConstraintTracker tracker : trackers) {
        tracker.replace(workSpecs);
      }
      for (ConstraintTracker tracker : trackers) {
        if (tracker.callback != this) {
          tracker.callback = this;
          tracker.updateCallback(this, tracker.currentValue);
        }
      }
    }
  }

  /**
   * Resets the {@link WorkConstraintsTracker} by clearing the matching work spec ids of every
   * tracker and unregistering it from its source.
   */
  public void reset() {
    synchronized (lock) {
      for (ConstraintTracker tracker : trackers) {
        ArrayList matchingWorkSpecIds = tracker.matchingWorkSpecIds;
        // Trackers with no matching ids are skipped, so they stay registered with their source.
        if (!matchingWorkSpecIds.isEmpty()) {
          matchingWorkSpecIds.clear();
          tracker.sourceTracker.removeListener(tracker);
        }
      }
    }
  }
}
