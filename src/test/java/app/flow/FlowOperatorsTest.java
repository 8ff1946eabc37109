/*
 * Subscribes a Rec to each flow operator and compares its signal log with the expected string.
 * OperatorFlow and ComposedFlow take a source, a function or default value, and a kind number that
 * picks the behaviour, which the expected strings pin down. FirstSubscriber, StartWithSubscriber
 * and RichMediaAdPresenterImpl instead wrap the Rec and are handed straight to a source. Later
 * tests use small demand to show that dropped items are replaced upstream, and throwing functions
 * to show that an error cancels the source.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Predicate1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.Callable;

import org.junit.Test;

public class FlowOperatorsTest {


    @Test
    public void operatorsTransformTheStream() {
        Rec map = new Rec(Long.MAX_VALUE);
        new OperatorFlow(Rec.of(1, 2, 3), v -> (Integer) v + 1, 3).subscribe(map);
        Rec flatMap = new Rec(Long.MAX_VALUE);
        new OperatorFlow(Rec.of(1, 2), v -> Rec.of(v, (Integer) v * 10), 2).subscribe(flatMap);
        Rec distinct = new Rec(Long.MAX_VALUE);
        // With 1,1,2,2,1, kind 0 drops every repeat and yields 1,2, while kind 1 in the next call
        // drops only a repeat of the previous item and yields 1,2,1.
        new OperatorFlow(Rec.of(1, 1, 2, 2, 1), v -> v, 0).subscribe(distinct);
        Rec until = new Rec(Long.MAX_VALUE);
        new OperatorFlow(Rec.of(1, 1, 2, 2, 1), v -> v, 1).subscribe(until);
        Rec filter = new Rec(Long.MAX_VALUE);
        // The cast gives the lambda its functional interface, and with kind 0 the result keeps 2
        // and 4.
        new ComposedFlow(Rec.of(1, 2, 3, 4), (Predicate1) v -> (Integer) v % 2 == 0, 0).subscribe(filter);
        Rec first = new Rec(Long.MAX_VALUE);
        Rec.of(5, 6).subscribe(new FirstSubscriber(first));
        Rec startWith = new Rec(Long.MAX_VALUE);
        Rec.of(5, 6).subscribe(new StartWithSubscriber(startWith, 0));
        Rec switchIfEmpty = new Rec(Long.MAX_VALUE);
        // The source completes without items, so the supplier's flow 7,8 is subscribed in its
        // place.
        new EmptyFlow().subscribe(new RichMediaAdPresenterImpl(switchIfEmpty, () -> Rec.of(7, 8)));
        assertEquals("2,3,4,DONE", map.text());
        assertEquals("1,10,2,20,DONE", flatMap.text());
        assertEquals("1,2,DONE", distinct.text());
        assertEquals("1,2,1,DONE", until.text());
        assertEquals("2,4,DONE", filter.text());
        assertEquals("5,DONE", first.text());
        assertEquals("0,5,6,DONE", startWith.text());
        assertEquals("7,8,DONE", switchIfEmpty.text());
    }

    @Test
    public void composedFlowDefaultsApplyOnlyToAnEmptySource() {
        // Each Rec asks for one item; an empty source then yields the constant or the callable's
        // value, while a source with its own item ignores the default.
        Rec constant = new Rec(1);
        new ComposedFlow(new EmptyFlow(), "x", 1).subscribe(constant);
        Rec callable = new Rec(1);
        new ComposedFlow(new EmptyFlow(), (Callable) () -> "y", 2).subscribe(callable);
        Rec notEmpty = new Rec(5);
        new ComposedFlow(Rec.of(1), "x", 1).subscribe(notEmpty);
        assertEquals("x,DONE", constant.text());
        assertEquals("y,DONE", callable.text());
        assertEquals("1,DONE", notEmpty.text());
    }

    @Test
    public void distinctUntilChangedComparesKeysByEquality() {
        Rec rec = new Rec(Long.MAX_VALUE);
        // The two a strings are distinct objects that are equal, and the second is still dropped,
        // so keys are compared with equals, not identity.
        new OperatorFlow(Rec.of(new String("a"), new String("a"), "b"), v -> v, 1).subscribe(rec);
        assertEquals("a,b,DONE", rec.text());
    }

    @Test
    public void filterAsksForMoreForEachDroppedItem() {
        // Trace: demand is 2; 1, 2 and 3 fail the test and each asks upstream for one more, so 4
        // and 5 use up the demand and 6 and DONE never arrive.
        Rec rec = new Rec(2);
        new ComposedFlow(Rec.of(1, 2, 3, 4, 5, 6), (Predicate1) v -> (Integer) v > 3, 0).subscribe(rec);
        assertEquals("4,5", rec.text());
    }

    @Test
    public void failingFunctionsCancelAndReportTheError() {
        Function1 boom = v -> {
            throw new IllegalStateException("f");
        };
        Rec map = new Rec(Long.MAX_VALUE);
        // Each failing call must leave only its error in the log, with no second item and no DONE.
        new OperatorFlow(Rec.of(1, 2), boom, 3).subscribe(map);
        Rec filter = new Rec(Long.MAX_VALUE);
        new ComposedFlow(Rec.of(1, 2), (Predicate1) v -> {
            throw new IllegalStateException("p");
        }, 0).subscribe(filter);
        Rec flatMap = new Rec(Long.MAX_VALUE);
        new OperatorFlow(Rec.of(1, 2), boom, 2).subscribe(flatMap);
        Rec onErrorReturn = new Rec(Long.MAX_VALUE);
        // Kind 0 delivers the returned exception as an error signal, which kind 4 replaces with r
        // before completing.
        new OperatorFlow(new CallableFlow(() -> new IllegalStateException("x"), 0), e -> "r", 4).subscribe(onErrorReturn);
        assertEquals("ERR f", map.text());
        assertEquals("ERR p", filter.text());
        assertEquals("ERR f", flatMap.text());
        assertEquals("r,DONE", onErrorReturn.text());
    }

    @Test
    public void flatMapEmitsOnlyWhatIsRequested() {
        // Demand 3 covers 1, 10 and 2; 20 waits until one more is requested, then the exhausted
        // source completes.
        Rec rec = new Rec(3);
        new OperatorFlow(Rec.of(1, 2), v -> Rec.of(v, (Integer) v * 10), 2).subscribe(rec);
        assertEquals("1,10,2", rec.text());
        rec.s.request(1);
        assertEquals("1,10,2,20,DONE", rec.text());
    }

    @Test
    public void distinctUntilChangedAsksForMoreForEachDroppedItem() {
        Rec rec = new Rec(2);
        // Demand 2 is met by 1 and by 2, the replacement asked for when the repeat is dropped; the
        // source then runs out and completes.
        new OperatorFlow(Rec.of(1, 1, 2), v -> v, 1).subscribe(rec);
        assertEquals("1,2,DONE", rec.text());
    }

    @Test
    public void distinctUntilChangedKeyFailureCancelsUpstream() {
        Rec rec = new Rec(Long.MAX_VALUE);
        // The key function throws on the first item, so item 2 must never reach the log.
        new OperatorFlow(Rec.of(1, 2), v -> {
            if (v.equals(1)) {
                throw new IllegalStateException("k");
            }
            return v;
        }, 1).subscribe(rec);
        assertEquals("ERR k", rec.text());
    }

    @Test
    public void flatMapFailureStopsEarlierInners() {
        // Item 1 maps to this inner source and item 2 throws; a push into the inner source after
        // the error must not reach rec.
        ReplaySubject inner = new ReplaySubject(1);
        Rec rec = new Rec(Long.MAX_VALUE);
        new OperatorFlow(Rec.of(1, 2), v -> {
            if (v.equals(2)) {
                throw new IllegalStateException("f");
            }
            return inner;
        }, 2).subscribe(rec);
        inner.onNext("late");
        assertEquals("ERR f", rec.text());
    }

    @Test
    public void firstPassesOneItemWhenMoreIsRequestedInsideOnNext() {
        Rec rec = new Rec(1);
        // The handler requests more while item 1 is being delivered; if that request reaches the
        // source below, it emits item 2 at once, yet only item 1 and DONE may be logged.
        rec.onItem = v -> rec.s.request(1);
        new Flow() {
            @Override
            public void a(Subscriber subscriber) {
                subscriber.onSubscribe(new Subscription() {
                    int sent;

                    @Override
                    public void request(long n) {
                        if (sent < 2) {
                            subscriber.onNext(++sent);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        }.subscribe(new FirstSubscriber(rec));
        assertEquals("1,DONE", rec.text());
    }
}
