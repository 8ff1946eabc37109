/*
 * Declares the single callback a ConstraintTracker invokes with its list of matching work spec
 * ids.
 */
package work.constraints.trackers;

import java.util.ArrayList;

/** Told by a constraint tracker when its constraint is met for the work it tracks. */
public interface ConstraintListener {
  void onConstraintMet(ArrayList workSpecIds);
}
