/*
 * Checks the executor-based flows on one named worker thread: items from both ExecutorFlow kinds
 * must be delivered on that thread, only the first terminal signal may pass, and demand made
 * before the upstream subscribes is kept.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class FlowThreadingTest {
    /**
     * A single named thread, so the thread name proves where delivery ran and queued tasks run in
     * submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "flow-exec"));

    @After
    public void shutDown() {
        executor.shutdownNow();
    }

    private String runOn(ExecutorFlow flow, List<String> threads) throws Exception {
        Rec rec = new Rec(Long.MAX_VALUE);
        rec.onItem = v -> threads.add(Thread.currentThread().getName());
        flow.subscribe(rec);
        // Each empty task waits for all tasks queued before it; the second also covers tasks
        // queued while the first batch ran, such as deliveries scheduled after a subscribe made on
        // the executor.
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        return rec.text();
    }

    @Test
    public void observeOnAndSubscribeOnDeliverOnTheExecutor() throws Exception {
        List<String> threads = new CopyOnWriteArrayList<>();
        assertEquals("1,2,DONE", runOn(new ExecutorFlow(Rec.of(1, 2), executor, 0), threads));
        assertEquals("1,2,DONE", runOn(new ExecutorFlow(Rec.of(1, 2), executor, 1), threads));
        assertEquals(4, threads.size());
        assertTrue(threads.stream().allMatch("flow-exec"::equals));
    }

    @Test
    public void observeOnPassesTheFirstTerminalSignalOnly() throws Exception {
        Rec rec = new Rec(Long.MAX_VALUE);
        ExecutorSubscriber subscriber = new ExecutorSubscriber(rec, executor);
        new CallableFlow(() -> new IllegalStateException("e"), 0).subscribe(subscriber);
        // This completion arrives after the error and must be dropped.
        subscriber.onComplete();
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertEquals("ERR e", rec.text());
    }

    @Test
    public void subscribeOnKeepsDemandMadeBeforeTheSourceIsSubscribed() throws Exception {
        Rec rec = new Rec(0);
        // The executor discards every command, so the source is subscribed only by hand, after the
        // request of 2.
        ExecutorFlow flow = new ExecutorFlow(Rec.of(1, 2, 3), command -> { }, 1);
        flow.subscribe(rec);
        rec.s.request(2);
        flow.source.subscribe((ExecutorSubscription) rec.s);
        assertEquals("1,2", rec.text());
    }
}
