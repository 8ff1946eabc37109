package app.ads;

import com.smaato.sdk.core.flow.Predicate1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

/**
 * Merged class; type picks the role. 25: filter of a flow, passing on the items the predicate
 * accepts and asking upstream for one more item for each one dropped.
 */
public final class FilterSubscriber implements Subscriber {
    public final int type;
    public final Object first;
    public final Object second;
    public Subscription upstream;
    public boolean done;

    public FilterSubscriber(Subscriber downstream, Predicate1 predicate, int type) {
        this.type = type;
        this.first = downstream;
        this.second = predicate;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        upstream = subscription;
        ((Subscriber) first).onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        if (done) {
            return;
        }
        boolean pass;
        try {
            pass = ((Predicate1) second).test(item);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.cancel();
            onError(e);
            return;
        }
        if (pass) {
            ((Subscriber) first).onNext(item);
        } else {
            upstream.request(1L);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!done) {
            done = true;
            ((Subscriber) first).onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            ((Subscriber) first).onComplete();
        }
    }
}
