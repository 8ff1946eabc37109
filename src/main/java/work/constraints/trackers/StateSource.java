/*
 * Holds the latest constraint value and pushes every change to the ConstraintTracker instances
 * registered with it. A tracker added while a value is already held gets that value at once
 * instead of waiting for the next change.
 */
package work.constraints.trackers;

import java.util.ArrayList;

/** Holds a constraint's current state and hands each change to the trackers listening. */
public final class StateSource {
  public final ArrayList<ConstraintTracker> listeners = new ArrayList<>();
  public Object state;

  public void addListener(ConstraintTracker tracker) {
    // Duplicate adds are ignored, so a tracker is notified only once per change and never replayed
    // twice.
    if (!listeners.contains(tracker)) {
      listeners.add(tracker);
      if (state != null) {
        tracker.onConstraintChanged(state);
      }
    }
  }

  public void removeListener(ConstraintTracker tracker) {
    listeners.remove(tracker);
  }

  public void setState(Object newState) {
    state = newState;
    // Iterates a copy, so a tracker whose callback adds or removes listeners does not disturb this
    // loop.
    for (ConstraintTracker tracker : new ArrayList<>(listeners)) {
      tracker.onConstraintChanged(newState);
    }
  }
}
