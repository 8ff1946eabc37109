/*
 * Checks three flow operators using the recording subscriber Rec. Its constructor sets the initial
 * demand, and text() lists the items, then DONE or "ERR message". CallbackFlow runs an action for
 * each item and a finally action once on completion, error or cancel. BufferedFlow holds up to a
 * limit of items until demand arrives and errors past that limit. ReplaySubject replays its last N
 * values to late subscribers, along with the terminal signal, and keeps the last value.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FlowEffectsTest {

    @Test
    public void doOnEachRunsPerItemAndFinallyOnce() {
        List<Object> seen = new ArrayList<>();
        int[] finals = {0};
        Rec rec = new Rec(Long.MAX_VALUE);
        new CallbackFlow(Rec.of(1, 2), seen::add, () -> finals[0]++).subscribe(rec);
        // Cancelling after completion does not run the finally action a second time, so the count
        // stays 1.
        rec.s.cancel();
        assertEquals("[1, 2]", seen.toString());
        assertEquals("1,2,DONE", rec.text());
        assertEquals(1, finals[0]);
    }

    @Test
    public void doOnEachFailureCancelsAndErrorsAndCancelRunsFinally() {
        int[] finals = {0};
        Action0 fin = () -> finals[0]++;
        Rec failing = new Rec(Long.MAX_VALUE);
        // The throwing action turns the first item into an error with its message, and the finally
        // action runs.
        new CallbackFlow(Rec.of(1, 2), (Action1) v -> {
            throw new IllegalStateException("each");
        }, fin).subscribe(failing);
        Rec cancelled = new Rec(1);
        // Demand of 1 delivers only the first item, and the cancel that follows runs the finally
        // action, bringing the shared count to 2.
        new CallbackFlow(Rec.of(1, 2), v -> { }, fin).subscribe(cancelled);
        cancelled.s.cancel();
        assertEquals("ERR each", failing.text());
        assertEquals("1", cancelled.text());
        assertEquals(2, finals[0]);
    }

    @Test
    public void bufferHoldsUpToTheLimitAndDrainsByDemand() {
        Rec rec = new Rec(0);
        // With zero demand the items are held, not delivered, until request is called.
        new BufferedFlow(Rec.of(1, 2), 2).subscribe(rec);
        assertEquals("", rec.text());
        rec.s.request(1);
        assertEquals("1", rec.text());
        // Asking for more than remains delivers the buffered item and the completion.
        rec.s.request(5);
        assertEquals("1,2,DONE", rec.text());
    }

    @Test
    public void bufferPastTheLimitErrors() {
        Rec rec = new Rec(0);
        // Three items against a limit of 2 with no demand overflow the buffer, so the subscriber
        // gets only the error.
        new BufferedFlow(Rec.of(1, 2, 3), 2).subscribe(rec);
        assertEquals("ERR Buffer is full (limit 2)", rec.text());
    }

    @Test
    public void eachSubscriberOfABufferGetsEveryItem() {
        // Each subscribe reads the source again, so both subscribers get the full sequence.
        BufferedFlow flow = new BufferedFlow(Rec.of("a", "b"), 2);
        Rec first = new Rec(Long.MAX_VALUE);
        Rec second = new Rec(Long.MAX_VALUE);
        flow.subscribe(first);
        flow.subscribe(second);
        assertEquals("a,b,DONE", first.text());
        assertEquals("a,b,DONE", second.text());
    }

    @Test
    public void replayGivesTheLastValuesAndRelaysLiveSignals() {
        // With a replay size of 2, the early subscriber sees all three live items, while the late
        // one subscribing after 3 gets only 2 and 3, then DONE.
        ReplaySubject subject = new ReplaySubject(2);
        Rec early = new Rec(0);
        subject.subscribe(early);
        subject.onNext(1);
        subject.onNext(2);
        subject.onNext(3);
        Rec late = new Rec(0);
        subject.subscribe(late);
        subject.onComplete();
        assertEquals("1,2,3,DONE", early.text());
        assertEquals("2,3,DONE", late.text());
        assertEquals(3, subject.lastValue().value);
    }

    @Test
    public void replayKeepsErrorAndLastValueWithoutSubscribers() {
        ReplaySubject subject = new ReplaySubject(1);
        subject.onNext("x");
        // An error with no subscribers is kept, so a late subscriber still gets "x" and then the
        // error.
        subject.onError(new IllegalStateException("gone"));
        Rec late = new Rec(0);
        subject.subscribe(late);
        assertEquals("x,ERR gone", late.text());
        assertEquals("x", subject.lastValue().value);
    }
}
