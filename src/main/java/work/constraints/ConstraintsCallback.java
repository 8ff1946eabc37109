/*
 * Declares one callback that receives a list of work spec id strings.
 */
package work.constraints;

import java.util.List;

public interface ConstraintsCallback {
  void onAllConstraintsMet(List<String> workSpecIds);
}
