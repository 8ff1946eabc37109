/*
 * Applies a function to each upstream item and passes the result downstream. The done and
 * cancelled flags stop all later signals. A mapper failure cancels upstream and errors downstream,
 * then sets done. Requests are added to requested and forwarded upstream, and each emitted item is
 * recorded against requested.
 */
package app.flow;

import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.Exceptions;
import app.imagemodule.SubscriptionHelper;

    //Mapper
    public final class MapSubscriber implements Subscriber, Subscription {
    public volatile boolean done;
     public volatile boolean cancelled;

    public final AtomicReference<Subscription> upstream = new AtomicReference<>();

    public final Subscriber downstream;
    public final Function1 mapper;


    public final AtomicLong requested = new AtomicLong();

    public MapSubscriber(Subscriber subscriber, Function1 mapper) {
        downstream = subscriber;
        this.mapper = mapper;
    }

    @Override
    public void cancel() {
        // Upstream is cancelled before the flag is set, so an item arriving in between can still
        // be mapped and emitted.
        SubscriptionHelper.cancel(upstream);
        cancelled = true;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.setOnce(upstream, subscription)) {
            // Downstream receives this object, so its requests are validated here, and its cancel
            // also sets the cancelled flag.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object object) {
        if (cancelled || done) {
            return;
        }
        Object output;
        try {
            output = mapper.apply(object);

        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            SubscriptionHelper.cancel(upstream);
            downstream.onError(e);
            done = true;
            return;
        }
        // The mapper's result is passed on even when it is null.
        downstream.onNext(output);
        SubscriptionHelper.produced(requested, 1L);
    }

    @Override
    public void onError(Throwable t) {

        if (cancelled || done) {
            // An error arriving after termination or cancel is routed to FlowPlugins.onError, not
            // downstream.
            FlowPlugins.onError(t);
            return;
        }
        downstream.onError(t);
        done = true;
    }

    @Override
    public void onComplete() {
        if (cancelled || done) {
            return;
        }

        downstream.onComplete();
        done = true;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(downstream, n)) {
            SubscriptionHelper.addRequested(requested, n);
            ((Subscription) upstream.get()).request(n);
        }
    }
}
