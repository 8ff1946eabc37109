/*
 * Lets every flow test record signals in order and drive demand by hand through the saved
 * subscription s and the onItem hook, which runs after each item is logged.
 */
package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** Records signals as strings ("1", "DONE", "ERR message"); requests `initial` on subscribe. */
final class Rec implements Subscriber {
    /**
     * Synchronized because items may be logged on an executor thread while the test thread reads
     * text().
     */
    final List<String> log = Collections.synchronizedList(new ArrayList<>());
    final long initial;
    Subscription s;
    Consumer<Object> onItem = v -> { };

    Rec(long initial) {
        this.initial = initial;
    }

    static Flow of(Object... items) {
        return new Flow() {
            @Override
            public void a(Subscriber subscriber) {
                // Every subscribe builds a new ArraySubscription over the same items, so one flow
                // can be subscribed more than once.
                subscriber.onSubscribe(new ArraySubscription(subscriber, items));
            }
        };
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        s = subscription;
        if (initial > 0) {
            subscription.request(initial);
        }
    }

    @Override
    public void onNext(Object item) {
        log.add(String.valueOf(item));
        onItem.accept(item);
    }

    @Override
    public void onError(Throwable t) {
        log.add("ERR " + t.getMessage());
    }

    @Override
    public void onComplete() {
        log.add("DONE");
    }

    String text() {
        return String.join(",", log);
    }
}
