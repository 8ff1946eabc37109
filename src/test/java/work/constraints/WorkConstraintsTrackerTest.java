/*
 * Tests WorkConstraintsTracker, which watches an array of per-constraint trackers, reports through
 * its callback the work ids whose constraints are all met, and detaches them on reset. The
 * callback copies each list, so later changes cannot alter what was recorded.
 */
package work.constraints;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    private final List<List<String>> met = new ArrayList<>();
    private final WorkConstraintsTracker tracker = new WorkConstraintsTracker(
            RuntimeEnvironment.getApplication(), null, ids -> met.add(new ArrayList<>(ids)));

    @Test
    public void reportsEligibleWorkWhenTrackerValuesChange() {
        tracker.replaceTrackers(Arrays.asList("a"));
        // After replaceTrackers, tracker 2 holds "a", so its false state makes "a" ineligible; "b"
        // is held by no tracker and stays eligible.
        tracker.trackers[2].sourceTracker.setState(false);
        assertFalse(tracker.isEligible("a"));
        assertTrue(tracker.isEligible("b"));
        tracker.onConstraintMet(new ArrayList<>(Arrays.asList("a", "b")));
        assertEquals(Arrays.asList(Arrays.asList("b")), met);

        met.clear();
        // Setting tracker 2 back to true reports "a" at once, with no further call.
        tracker.trackers[2].sourceTracker.setState(true);
        assertEquals(Arrays.asList(Arrays.asList("a")), met);
    }

    @Test
    public void anotherConstrainedTrackerHoldsWorkBackAndResetDetaches() {
        tracker.replaceTrackers(Arrays.asList("a"));
        tracker.trackers[5].sourceTracker.setState(false);
        tracker.trackers[0].sourceTracker.setState(true);
        // Tracker 5 is still false for "a", so tracker 0's change reports an empty list.
        assertEquals(Arrays.asList(Arrays.asList()), met);

        // After reset a state change reports nothing, and the tracker's id set is empty.
        tracker.reset();
        tracker.trackers[5].sourceTracker.setState(true);
        assertEquals(1, met.size());
        assertTrue(tracker.trackers[5].matchingWorkSpecIds.isEmpty());
    }
}
