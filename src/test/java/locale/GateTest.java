/*
 * Gate runs its listener at most once. Two runOnce calls give one run. A listener set after the
 * gate has fired runs at once, and setting the same task again does not rerun it.
 */
package locale;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class GateTest {
    @Test
    public void runsOnceAndALateListenerRunsAtOnce() {
        AtomicInteger first = new AtomicInteger(), late = new AtomicInteger();
        Gate gate = new Gate();
        gate.setListener(first::incrementAndGet);
        // Setting a listener alone does not run it.
        assertEquals(0, first.get());
        gate.runOnce();
        gate.runOnce();
        assertEquals(1, first.get());
        Task task = late::incrementAndGet;
        gate.setListener(task);
        gate.setListener(task);
        assertEquals(1, late.get());
    }

    @Test
    public void aThrowingTaskDoesNotBlockLaterListeners() {
        Gate gate = new Gate();
        gate.setListener(() -> { throw new IllegalStateException("boom"); });
        // The exception reaches the caller, yet the gate still counts as fired, so the next
        // listener runs immediately.
        assertThrows(IllegalStateException.class, gate::runOnce);
        AtomicInteger runs = new AtomicInteger();
        gate.setListener(runs::incrementAndGet);
        assertEquals(1, runs.get());
    }
}
