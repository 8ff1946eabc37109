/*
 * Keeps the work ids one constraint applies to and the last value it saw, fed by its own
 * StateSource. replace subscribes the tracker to that source while the id set is non-empty and
 * unsubscribes it once the set is empty. Each new value or new id set rechecks, and only a value
 * of Boolean.TRUE with at least one id and a set callback reaches the listener.
 */
package work.constraints.trackers;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Tracks one constraint (a Boolean state: true when it is satisfied) for the work ids given to
 * replace, and tells its callback when the constraint is met for them.
 */
public abstract class ConstraintTracker {
  public final ArrayList matchingWorkSpecIds = new ArrayList();
  public final StateSource sourceTracker = new StateSource();
  public Object currentValue;
  public ConstraintListener callback;

  /**
   * Anything but Boolean.TRUE counts as constrained, including Boolean.FALSE, null or a
   * non-Boolean object.
   */
  public boolean isConstrained(Object value) {
    return !Boolean.TRUE.equals(value);
  }

  public void onConstraintChanged(Object newValue) {
    currentValue = newValue;
    updateCallback(callback, newValue);
  }

  public void updateCallback(ConstraintListener callback, Object value) {
    if (callback != null && value != null && !matchingWorkSpecIds.isEmpty()
        && !isConstrained(value)) {
      // Hands over the tracker's own list rather than a copy, so a later replace changes what the
      // listener holds.
      callback.onConstraintMet(matchingWorkSpecIds);
    }
  }

  public void replace(Collection workSpecIds) {
    matchingWorkSpecIds.clear();
    matchingWorkSpecIds.addAll(workSpecIds);
    // An empty collection unsubscribes the tracker, so it stops receiving source changes until ids
    // are given again.
    if (matchingWorkSpecIds.isEmpty()) {
      sourceTracker.removeListener(this);
    } else {
      sourceTracker.addListener(this);
    }
    // Rechecks with the cached value so new ids are reported at once if the constraint already
    // holds. On a first subscription to a source whose state is TRUE, addListener has already
    // called back once, so the listener is called twice.
    updateCallback(callback, currentValue);
  }
}
