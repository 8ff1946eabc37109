/*
 * Exercises TransitionSet with Child transitions that log their name when started and end only
 * when the test calls onEnd, plus a Recorder listener that counts the set's starts and ends. The
 * tests check sequential versus together playback, and that the set starts and ends exactly once,
 * even when empty or when a child ends twice. They also check how duration and delay reach
 * children in createAnimators, and how TransitionManager defers a transition to the next pre-draw,
 * runs a clone and drops it when it ends. The last test covers TransitionValues equality.
 */
package transition;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransitionSetTest {
    /** A child that starts when told and ends only when the test ends it. */
    static class Child extends Transition {
        final String name;
        final List<String> log;

        Child(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        /**
         * Stores the name under "x" so the manager test can find it later in the running clone's
         * start values for the child view.
         */
        @Override public void captureStartValues(TransitionValues v) { v.values.put("x", name); }
        @Override public void captureEndValues(TransitionValues v) { }
        /**
         * Logs before calling onStart, so the log order shows when each child was started; ending
         * is left to the test.
         */
        @Override public void start() { log.add(name); onStart(); }
    }

    static class Recorder extends TransitionListenerAdapter {
        int starts, ends;
        @Override public void onTransitionStart() { starts++; }
        @Override public void onTransitionEnd(Transition t) { ends++; }
    }

    private final List<String> log = new ArrayList<>();
    private final Recorder recorder = new Recorder();

    private TransitionSet set(boolean together, Transition... children) {
        TransitionSet set = new TransitionSet();
        // With false the children run in sequence: the next child starts only after the previous
        // one ends.
        set.playTogether = together;
        for (Transition c : children) set.addTransition(c);
        set.addListener(recorder);
        return set;
    }

    @Test
    public void setSequencesChildrenAndStartsAndEndsOnce() {
        Child a = new Child("a", log), b = new Child("b", log);
        set(false, a, b).start();
        // Sequential: only the first child has started, because a has not ended yet.
        assertEquals(Arrays.asList("a"), log);
        a.onEnd();
        assertEquals(Arrays.asList("a", "b"), log);
        // The set is still running while b is active, so no end has been counted.
        assertEquals(0, recorder.ends);
        b.onEnd();
        assertEquals(1, recorder.starts);
        assertEquals(1, recorder.ends);

        // An empty set has nothing to wait for, so one start call reports both a start and an end.
        Recorder empty = new Recorder();
        TransitionSet none = new TransitionSet();
        none.addListener(empty);
        none.start();
        assertEquals(1, empty.starts);
        assertEquals(1, empty.ends);
    }

    @Test
    public void togetherStartsAllAndAChildEndingTwiceCountsOnce() {
        Child a = new Child("a", log), b = new Child("b", log);
        set(true, a, b).start();
        assertEquals(Arrays.asList("a", "b"), log);
        // The second onEnd from the same child counts only once, so the set still waits for b.
        a.onEnd();
        a.onEnd();
        assertEquals(0, recorder.ends);
        b.onEnd();
        assertEquals(1, recorder.starts);
        assertEquals(1, recorder.ends);
    }

    @Test
    public void setDurationGoesToChildrenAndDelayOffsetsTheirStart() {
        for (boolean together : new boolean[] {true, false}) {
            Child a = new Child("a", log), b = new Child("b", log);
            a.setDuration(300);
            TransitionSet set = set(together, a);
            // b joins after the duration and delay are set. After createAnimators both children
            // have duration 100, overriding a's own 300.
            set.setDuration(100);
            set.setStartDelay(50);
            set.addTransition(b);
            set.createAnimators(null, null, null, null, null);
            assertEquals(100, a.duration);
            assertEquals(100, b.duration);
            assertEquals(50, a.startDelay);
            // Only together mode gives every child the 50 delay. In sequence the second child
            // stays at -1, the value of a child whose delay was never set.
            assertEquals(together ? 50 : -1, b.startDelay);
        }
    }

    @Test
    public void managerRunsPendingTransitionOnNextDraw() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child);
        activity.setContentView(root);
        // Idling the main looper lets the activity finish layout before the transition is queued.
        shadowOf(Looper.getMainLooper()).idle();
        Child a = new Child("a", log);
        TransitionSet set = set(true, a);
        TransitionManager.beginDelayedTransition(root, set);
        // Beginning twice on the same root still leads to one running transition. Until a draw,
        // the root only waits in pendingScenes and nothing has started.
        TransitionManager.beginDelayedTransition(root, set);
        assertTrue(TransitionManager.pendingScenes.contains(root));
        assertTrue(log.isEmpty());

        // The pre-draw pass takes the root out of pendingScenes and starts a single transition on
        // it.
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertFalse(TransitionManager.pendingScenes.contains(root));
        assertEquals(Arrays.asList("a"), log);
        assertEquals(1, recorder.starts);
        assertEquals(1, TransitionManager.getRunningTransitions().get(root).size());
        // a itself got no listeners, so the running set is wired to copies of its children rather
        // than to a.
        assertTrue(a.listeners.isEmpty());
        // the clone's child ends: the set ends and leaves the running list
        Transition running = TransitionManager.getRunningTransitions().get(root).get(0);
        ((TransitionSet) running).transitions.get(0).onEnd();
        assertEquals(1, recorder.ends);
        assertTrue(TransitionManager.getRunningTransitions().get(root).isEmpty());
        // Start values hold the "x" entry from captureStartValues. End values also have an entry
        // for the child, though captureEndValues adds nothing to it.
        assertEquals("a", running.startValues.viewValues.get(child).values.get("x"));
        assertTrue(running.endValues.viewValues.containsKey(child));
    }

    @Test
    public void valuesCompareByViewAndValues() {
        View v = new View(Robolectric.buildActivity(Activity.class).get());
        TransitionValues one = new TransitionValues(v), two = new TransitionValues(v);
        one.values.put("k", 1);
        two.values.put("k", 1);
        // targetedTransitions differs, yet the two stay equal with equal hashes, so only the view
        // and the values map count.
        two.targetedTransitions.add(new Child("c", log));
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        two.values.put("k", 2);
        assertNotEquals(one, two);
        // Equal, empty values on a different view still make the objects unequal.
        assertNotEquals(one, new TransitionValues(new View(v.getContext())));
    }
}
