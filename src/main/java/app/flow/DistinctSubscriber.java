package app.flow;

import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import app.ads.Exceptions;

    /**
     * Drops an item whose key equals the previous item's key.
     */
    public final class DistinctSubscriber implements Subscriber {
    public volatile Object last;
    public final Subscriber downstream;
    public final Function1 keySelector;
    public Subscription upstream;

    public DistinctSubscriber(Subscriber subscriber, Function1 selector) {
        downstream = subscriber;
        keySelector = selector;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // The upstream subscription is passed through unchanged; onNext asks it for one more
        // item in place of each dropped one.
        upstream = subscription;
        downstream.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        Object key;
        try {
            key = keySelector.apply(item);

        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.cancel();
            downstream.onError(e);
            return;
        }
        // Keys are compared with equals. Because last starts as null, a first key of null is
        // dropped.
        if (!java.util.Objects.equals(last, key)) {
            downstream.onNext(item);
        } else {
            upstream.request(1);
        }
        // Updated even when the item was dropped.
        last=key;

    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);

    }

    @Override
    public void onComplete() {
        downstream.onComplete();

    }
}
