/*
 * Sits between an upstream publisher and a downstream subscriber and forwards every signal
 * unchanged, while keeping a running count of outstanding demand. Requests that the downstream
 * makes before the upstream subscription exists are added to that count. When onSubscribe installs
 * the upstream, the accumulated total is replayed to it.
 */
package app.flow;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import app.imagemodule.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards signals downstream and passes requests made before the upstream
 * subscription arrived on to it once it is set.
 */
public final class ExecutorSubscription implements Subscriber, Subscription {

    /**
     * Holds the upstream subscription. It starts as null, which is why request checks for null
     * before forwarding.
     */
    public final AtomicReference upstream = new AtomicReference();
    /**
     * Tracks outstanding demand: request raises it and each onNext lowers it by one. For example,
     * request(3) before subscription leaves 3 here, and onSubscribe then asks the upstream for 3.
     */
    public final AtomicLong requested = new AtomicLong();
    public final Subscriber downstream;

    public ExecutorSubscription(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(upstream);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
        SubscriptionHelper.produced(requested, 1L);
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.setOnce(upstream, s)) {
            long r = requested.get();
            // Only a positive total is forwarded, so if nothing was requested beforehand the new
            // upstream is asked for nothing.
            if (r > 0L) {
                s.request(r);
            }
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(downstream, n)) {
            SubscriptionHelper.addRequested(requested, n);
            Subscription s = (Subscription)upstream.get();
            if (s != null) {
                s.request(n);
            }
        }
    }
}
