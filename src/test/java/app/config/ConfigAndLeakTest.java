/*
 * Checks that the leak guard runs a registered callback after the watched object is garbage
 * collected, and then holds no pending entry for it.
 */
package app.config;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import app.leak.LeakGuard;

public class ConfigAndLeakTest {

    @Test
    public void leakGuardRunsTheCallbackAfterTheObjectIsCollected() throws Exception {
        LeakGuard guard = new LeakGuard();
        CountDownLatch latch = new CountDownLatch(1);
        // The watched object is created inline with no other reference, so it becomes collectable
        // at once.
        guard.listenToObject(new Object(), latch::countDown);
        // System.gc() is only a request, so it is repeated up to 50 times with short waits until
        // the callback has counted down.
        for (int i = 0; i < 50 && latch.getCount() > 0; i++) {
            System.gc();
            latch.await(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(latch.await(1, TimeUnit.SECONDS));
        // The pending list is read while holding the guard's own monitor.
        synchronized (guard) {
            assertTrue(guard.pendingRunnables.isEmpty());
        }
    }
}
