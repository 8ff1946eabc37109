/*
 * Checks the source subscriptions: array, iterator, callable and empty flows deliver no more than
 * requested, add requests made inside onNext to what is still owed, end with an error on a null
 * item, and run a callable only once.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class FlowSourcesTest {

    @Test
    public void sourcesHonourDemandThenComplete() {
        Rec array = new Rec(1);
        array.onItem = v -> array.s.request(1);
        Rec.of(1, 2, 3).subscribe(array);
        assertEquals("1,2,3,DONE", array.text());

        Rec iterator = new Rec(2);
        // Assigning the subscription directly skips onSubscribe, so nothing is requested until the
        // explicit calls; DONE follows c because the iterator is then exhausted.
        iterator.s = new IteratorSubscription(iterator, Arrays.asList("a", "b", "c").iterator());
        iterator.s.request(2);
        assertEquals("a,b", iterator.text());
        iterator.s.request(1);
        assertEquals("a,b,c,DONE", iterator.text());

        Rec callable = new Rec(1);
        new CallableFlow(() -> "v", 1).subscribe(callable);
        Rec empty = new Rec(1);
        new EmptyFlow().subscribe(empty);
        assertEquals("v,DONE", callable.text());
        assertEquals("DONE", empty.text());
    }

    @Test
    public void requestFromInsideOnNextAddsToOutstandingDemand() {
        // Trace: demand 1 delivers 1, whose handler adds 5, so 2 to 6 follow, and 7, 8 and DONE
        // stay undelivered.
        Rec array = new Rec(1);
        array.onItem = v -> {
            if (v.equals(1)) {
                array.s.request(5);
            }
        };
        Rec.of(1, 2, 3, 4, 5, 6, 7, 8).subscribe(array);
        assertEquals("1,2,3,4,5,6", array.text());

        Rec iterator = new Rec(0);
        iterator.onItem = v -> {
            if (v.equals(1)) {
                iterator.s.request(2);
            }
        };
        iterator.s = new IteratorSubscription(iterator, Arrays.asList(1, 2, 3, 4).iterator());
        iterator.s.request(1);
        assertEquals("1,2,3", iterator.text());
    }

    @Test
    public void nullItemsAndBadRequestsEndWithErrors() {
        Rec array = new Rec(5);
        // The null at index 1 ends the stream with an error right after 1, and 3 is never sent.
        Rec.of(1, null, 3).subscribe(array);
        assertEquals("1,ERR The element at index 1 is null", array.text());

        Rec iterator = new Rec(0);
        new IteratorSubscription(iterator, Arrays.asList((Object) null).iterator()).request(1);
        assertEquals("ERR Iterator.next() returned a null value.", iterator.text());

        assertThrows(IllegalArgumentException.class, () -> new CheckedSubscription(0).request(0));
    }

    @Test
    public void callableKindsAndSingleRun() {
        Rec error = new Rec(0);
        // The int picks how the callable's result is read: a returned Throwable becomes the error
        // here, while a null is an error for kind 1 and an empty completion for kind 2.
        new CallableFlow(() -> new IllegalStateException("e"), 0).subscribe(error);
        Rec nullValue = new Rec(1);
        new CallableFlow(() -> null, 1).subscribe(nullValue);
        Rec nullEmpty = new Rec(1);
        new CallableFlow(() -> null, 2).subscribe(nullEmpty);
        assertEquals("ERR e", error.text());
        assertEquals("ERR The value from producer is null", nullValue.text());
        assertEquals("DONE", nullEmpty.text());

        // The array lets the lambda change the count; requests made after completion must not call
        // the callable again.
        int[] calls = {0};
        Rec once = new Rec(1);
        once.onItem = v -> once.s.request(1);
        new CallableFlow(() -> ++calls[0], 1).subscribe(once);
        once.s.request(1);
        assertEquals("1,DONE", once.text());
        assertEquals(1, calls[0]);
    }
}
