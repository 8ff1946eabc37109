/*
 * Passes on only the first item of a source, then completes downstream and cancels upstream. The
 * done flag turns every later signal into a no-op, whether it is a second item, an error or a
 * completion.
 */
package app.flow;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicReference;

import app.imagemodule.SubscriptionHelper;

    public final class FirstSubscriber implements Subscriber, Subscription {
     public volatile boolean done;
    public final AtomicReference<Subscription> upstream = new AtomicReference<>();

    public final Subscriber downstream;

    public FirstSubscriber(Subscriber subscriber) {
        downstream = subscriber;
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(upstream);
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(downstream, n)) {
           ((Subscription) upstream.get()).request(n);
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.setOnce(upstream, subscription)) {
            // Downstream gets the upstream subscription itself, not this object, so its requests
            // and cancel go straight to upstream and skip the validation in request.
            downstream.onSubscribe(subscription);
        }
    }

    @Override
    public void onNext(Object object) {
        if (done) {
            return;
        }
        // Order matters: done first, so items requested from inside downstream's onNext are
        // ignored; then onNext, then onComplete, then cancel.
        done = true;
        downstream.onNext(object);
        downstream.onComplete();
        cancel();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            return;
        }
        downstream.onError(t);
        // done is set after the call, so a reentrant signal from inside downstream's onError is
        // still forwarded.
        done = true;
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        downstream.onComplete();
        done = true;
    }
}
