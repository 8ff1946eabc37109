/*
 * Tests the scheduler's bookkeeping. Each task is indexed twice: in a list under its group key,
 * and from the task back to its key. Removing a task must clear both, and a group is dropped once
 * its last task leaves. The tests also check that a submitted task runs on the pool and then
 * leaves its group. A submission rejected by a shut-down pool must undo every entry, including the
 * pending one.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class TaskSchedulerTest {
    static GroupedTask task(CountDownLatch latch) {
        return new GroupedTask() {
            @Override
            public void run() {
                latch.countDown();
            }
        };
    }

    @Test
    public void keepsTasksByGroupAndRemovesThem() throws Exception {
        // The empty braces create an anonymous subclass so that the scheduler can be built
        // directly, with seconds as its time unit and a priority queue for its pool.
        TaskScheduler scheduler = new TaskScheduler(TimeUnit.SECONDS, new PriorityBlockingQueue()) {};
        TaskGroupKey key = new TaskGroupKey(new SenderIndex("k"));
        GroupedTask a = task(new CountDownLatch(1));
        GroupedTask b = task(new CountDownLatch(1));
        scheduler.addTask(key, a);
        scheduler.addTask(key, b);
        scheduler.removeTask(a);
        // After a is removed, its group list holds only b and a's reverse entry is gone.
        assertEquals(Collections.singletonList(b), scheduler.groups.map.get(key));
        assertFalse(scheduler.keys.containsKey(a));
        scheduler.removeTask(b);
        // Removing the last task in the group drops the key itself, not just the task from the
        // list.
        assertTrue(scheduler.groups.map.isEmpty());
        assertTrue(scheduler.keys.isEmpty());

        CountDownLatch ran = new CountDownLatch(1);
        scheduler.submit(key, task(ran));
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Shutting the pool down and awaiting termination makes sure the task's after-run cleanup
        // has finished before the group map is checked.
        scheduler.pool.shutdown();
        assertTrue(scheduler.pool.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue("a run task leaves its group", scheduler.groups.map.isEmpty());
    }

    @Test
    public void rejectionUndoesBookkeeping() {
        TaskScheduler scheduler = new TaskScheduler(TimeUnit.SECONDS, new PriorityBlockingQueue()) {};
        // Shutting the pool down before submitting forces the submission to be rejected.
        scheduler.pool.shutdown();
        TaskGroupKey key = new TaskGroupKey(new SenderIndex("k"));
        GroupedTask rejected = task(new CountDownLatch(1));
        // A pending entry is added by hand to show that a rejection clears the pending map too.
        scheduler.pending.put(rejected, key);
        scheduler.submit(key, rejected);
        assertTrue(scheduler.pending.isEmpty());
        assertTrue(scheduler.groups.map.isEmpty());
        assertTrue(scheduler.keys.isEmpty());
    }
}
