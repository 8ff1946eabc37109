/*
 * Checks that SerialDispatcher runs submitted tasks one at a time in submission order on top of a
 * multi-threaded executor, that a throwing task does not stop later ones, and that a cancelled
 * task does not hold back the tasks after it.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class SerialExecutorTest {
    @Test
    public void runsInOrderOneAtATimeAndBarrierWaits() {
        // Four pool threads could run tasks at once, so a peak of 1 shows that the dispatcher, not
        // the pool, serializes them.
        SerialDispatcher serial = new SerialDispatcher(new BaseExecutor(Executors.newFixedThreadPool(4)));
        List<Integer> order = new ArrayList<>();
        AtomicInteger running = new AtomicInteger();
        AtomicInteger maxRunning = new AtomicInteger();
        for (int i = 1; i <= 5; i++) {
            int n = i;
            serial.submit(() -> {
                // Tracks the highest number of tasks inside this body at the same moment.
                maxRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ignored) {
                }
                synchronized (order) {
                    order.add(n);
                }
                running.decrementAndGet();
                // Task 2 throws after recording itself, and tasks 3 to 5 must still run.
                if (n == 2) {
                    throw new IllegalStateException("a failing task does not stop the queue");
                }
            });
        }
        // submitAndWait returns once its own task has run, which in a serial queue comes after all
        // five earlier tasks.
        serial.submitAndWait(new ActionTask(12, null, null));
        synchronized (order) {
            assertEquals(Arrays.asList(1, 2, 3, 4, 5), order);
        }
        assertEquals(1, maxRunning.get());
    }

    @Test
    public void aCancelledTaskAtTheHeadDoesNotStallTheRest() {
        List<Runnable> started = new ArrayList<>();
        // Runnables handed to the executor are only collected, so the test decides when each
        // queued step runs.
        SerialDispatcher serial = new SerialDispatcher(new BaseExecutor(started::add));
        AtomicInteger ran = new AtomicInteger();
        serial.submit(ran::incrementAndGet);
        // The second task is cancelled before it starts.
        serial.submit(ran::incrementAndGet).cancel(false);
        serial.submit(ran::incrementAndGet);
        started.get(0).run();
        // Running the first step hands exactly one more runnable to the executor, past the
        // cancelled task; running that one runs the third task, so two tasks ran in all.
        assertEquals(2, started.size());
        started.get(1).run();
        assertEquals(2, ran.get());
    }
}
