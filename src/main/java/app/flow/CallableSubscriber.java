/*
 * Passes the subscription, items and errors through unchanged while noting whether any item
 * arrived; when an empty stream completes, it asks the callable for one value and emits it before
 * completing.
 */
package app.flow;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.Callable;

import app.ads.Exceptions;

/** Default if empty: sends the callable's value before completing when upstream sent no item. */
public class CallableSubscriber implements Subscriber {
    public final Subscriber downstream;
    public final Callable callable;
    /**
     * Set by the first onNext and never reset; only onComplete reads it.
     */
    public boolean hasValue;

    public CallableSubscriber(Subscriber downstream, Callable callable) {
        this.downstream = downstream;
        this.callable = callable;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        hasValue = true;
        downstream.onNext(item);
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (!hasValue) {
            Object v;
            // A throwing callable ends the stream with onError instead: Exceptions.throwIfFatal
            // sees the error first, and the return skips onComplete so only one terminal signal
            // goes out.
            try {
                v = callable.call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onNext(v);
        }
        downstream.onComplete();
    }
}
