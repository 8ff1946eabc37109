/*
 * Covers several FlushTask, StateTask and ReleaseTask variants picked by an integer selector:
 * applying a cache event under a lock, migrating old sender-index and data-block files into the
 * current store, requeuing cache writers, updating service modes, releasing scheduled items and
 * setting a timeout. The migration tests write the old file layout by hand with DataOutputStream,
 * then read the results back through the app's own stores and registry singletons.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.core.Worker;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTasksTest {
    /**
     * Writes the old index format: a short entry count followed by each id in DataOutputStream's
     * modified UTF-8 with its 2-byte length.
     */
    static void writeFile(File file, String... ids) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeShort(ids.length);
            for (String id : ids) {
                out.writeUTF(id);
            }
        }
    }

    @Test
    public void appliesCacheEventUnderLock() {
        // Runnable::run executes submitted work on the calling thread, so the task's effects are
        // in place as soon as run returns.
        SessionStore store = new SessionStore(new BaseExecutor(Runnable::run));
        CacheEvent event = new CacheEvent(CacheState.LOADED);
        // Resetting the static flag first makes the later assertion show that the task set it.
        GlobalFlags.set(false);
        new FlushTask(store, event, new Worker(null, 15), 0).run();
        assertEquals(Collections.singletonList(event), store.events);
        assertTrue(GlobalFlags.value);
        // The store's lock is a ReentrantLock, and isLocked confirms the task let go of it once
        // the event was applied.
        assertFalse(((ReentrantLock) store.lock).isLocked());
    }

    @Test
    public void migratesOldSenderIndexAndBlocks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The migration reads files through this static context, so it has to be set before the
        // task runs.
        com.bumptech.glide.AppContext.context = context;
        writeFile(context.getFileStreamPath(".FlurrySenderIndex.info.Main"), "s1");
        writeFile(context.getFileStreamPath(".FlurrySenderIndex.info.s1"), "b1", "b2");
        File block = context.getFileStreamPath(".flurrydatasenderblock.b1");
        // Old block layout: a short byte count, that many bytes, then a trailing short.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(block))) {
            out.writeShort(3);
            out.write(new byte[] {4, 5, 6});
            out.writeShort(0);
        }
        // Selector 1 runs the migration.
        new FlushTask(Registry.getInstance().dispatcher, null, null, 1).run();

        // A fully read block and both old index files are deleted once moved, and the block's
        // bytes reappear under id b1 in the DataBlock store.
        assertFalse(block.exists());
        assertFalse(context.getFileStreamPath(".FlurrySenderIndex.info.Main").exists());
        assertFalse(context.getFileStreamPath(".FlurrySenderIndex.info.s1").exists());
        assertArrayEquals(new byte[] {4, 5, 6}, ((DataBlock) DataBlock.storeFor("b1").read()).data);
        // The in-memory index keeps the ids in file order, and the same list is written to the new
        // index file, which FilterSubscriber reads back.
        SenderIndex index = Registry.getInstance().reporting.queue.senderIndex;
        assertEquals(java.util.Arrays.asList("b1", "b2"), index.entries.get("s1"));
        List<IndexEntry> saved = (List<IndexEntry>) new FilterSubscriber(
                context.getFileStreamPath(SenderIndex.indexFileName("s1")), "", 1, new androidx.work.w_2(1)).read();
        assertEquals("b2", saved.get(1).id);
        assertTrue(InitTracker.complete);
    }

    @Test
    public void truncatedOldBlockStaysAndIsNotMigrated() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        com.bumptech.glide.AppContext.context = context;
        writeFile(context.getFileStreamPath(".FlurrySenderIndex.info.Main"), "s1");
        writeFile(context.getFileStreamPath(".FlurrySenderIndex.info.s1"), "b1");
        File block = context.getFileStreamPath(".flurrydatasenderblock.b1");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(block))) {
            // The count claims 5 bytes but only 2 follow, so reading hits end of file; the old
            // block then stays and no new-format file is written.
            out.writeShort(5);
            out.write(new byte[] {4, 5});
        }
        new FlushTask(Registry.getInstance().dispatcher, null, null, 1).run();

        assertTrue(block.exists());
        assertFalse(context.getFileStreamPath(".yflurrydatasenderblock.b1").exists());
    }

    @Test
    public void stateRecheckReleaseAndTimeout() {
        CacheSession session = new CacheSession(listener -> { });
        session.index.name = "a";
        // With the index named "a", the three calls bring no change, a changed flag and a changed
        // name, and the assertion expects two requeued writers.
        new StateTask(new CacheWriter(session, 2), false, "a").run();
        new StateTask(new CacheWriter(session, 2), true, "a").run();
        new StateTask(new CacheWriter(session, 2), false, "b").run();
        // submitAndWait returns only after this task has run, which the version check relies on to
        // see the writers finish.
        session.submitAndWait(new ActionTask(12, null, null));
        assertEquals("only changed flag or name requeue a writer", 2, session.store.version);

        ServiceState state = new ServiceState();
        new StateTask(state, true, 1).run();
        // Selector 1 with true records mode 2 for FOREGROUND.
        assertEquals(2, (int) state.modes.get(Priority.FOREGROUND));

        Scheduler scheduler = new Scheduler();
        ScheduledItem released = new ScheduledItem();
        ScheduledItem cancelled = new ScheduledItem();
        scheduler.items.add(released);
        scheduler.items.add(cancelled);
        // Selector 0 both cancels and releases, selector 1 only cancels, and each removes its item
        // from the scheduler.
        new ReleaseTask(scheduler, released, 0).run();
        new ReleaseTask(scheduler, cancelled, 1).run();
        assertTrue(released.cancelled && released.released);
        assertTrue(cancelled.cancelled && !cancelled.released);
        assertTrue(scheduler.items.isEmpty());

        // The timeout task writes 10000 ms into the shared SDK settings.
        new TimeoutTask().run();
        assertEquals(10000L, SdkCore.get().settings.timeoutMs);
    }
}
