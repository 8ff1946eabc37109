/*
 * Relays an upstream source to the downstream. When that source completes without emitting an
 * item, it subscribes itself to a fallback publisher taken from fallbackSupplier and carries on
 * with the same downstream. The upstream reference starts at SubscriptionHelper.EMPTY, and
 * onSubscribe uses that marker to tell the first subscription, which is announced downstream, from
 * the fallback's, which instead receives the demand still outstanding. The cancelled and
 * terminated flags gate every signal, while switching and emitted decide whether a completion
 * switches sources or ends the stream.
 */
package app.flow;

import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.Exceptions;
import app.imagemodule.SubscriptionHelper;

/**
 * Switches to a fallback Publisher when the upstream completes without emitting any item.
 */
public final class RichMediaAdPresenterImpl implements Subscriber, Subscription {

    public final Subscriber downstream;
    public final Callable fallbackSupplier;
    public final AtomicReference upstream = new AtomicReference(SubscriptionHelper.EMPTY);
    public final AtomicLong requested = new AtomicLong();
    public volatile boolean cancelled;
    public volatile boolean terminated;
    /**
     * Set once the fallback has been requested, so that the fallback's own completion ends the
     * stream instead of switching again.
     */
    public volatile boolean switching;
    public volatile boolean emitted;

    public RichMediaAdPresenterImpl(Subscriber downstream, Callable fallbackSupplier) {
        this.downstream = downstream;
        this.fallbackSupplier = fallbackSupplier;
    }
    @Override
    public void cancel() {
        if (!cancelled && !terminated) {
            SubscriptionHelper.cancel(upstream);
            cancelled = true;
        }
    }
    @Override
    public void onComplete() {
        if (!cancelled && !terminated) {
            // The stream switches only on the first completion and only if nothing was emitted.
            // For example, an empty source followed by an empty fallback reaches the else branch
            // on the second completion and completes downstream.
            if (!switching && !emitted) {
                switching = true;
                Publisher other;
                try {
                    other = (Publisher)fallbackSupplier.call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    SubscriptionHelper.cancel(upstream);
                    downstream.onError(ex);
                    return;
                }
                other.subscribe(this);
            } else {
                downstream.onComplete();
                terminated = true;
            }
        }
    }
    @Override
    public void onError(Throwable throwable) {
        if (!cancelled && !terminated) {
            downstream.onError(throwable);
            terminated = true;
        } else {
            // Errors that arrive after cancellation or termination cannot reach the downstream, so
            // they go to the global FlowPlugins handler.
            FlowPlugins.onError(throwable);
        }
    }
    @Override
    public void onNext(Object value) {
        if (!cancelled && !terminated) {

            // Demand is lowered before the item is forwarded, so requested always holds what
            // remains for a fallback to receive.
            SubscriptionHelper.produced(requested, 1L);
            downstream.onNext(value);
            emitted = true;
        }
    }
    @Override
    public void onSubscribe(Subscription s) {
        Subscription current = (Subscription)upstream.get();

            // On the fallback's subscription, the previous upstream is cancelled before it is
            // replaced.
            if (SubscriptionHelper.EMPTY != current) {
                current.cancel();
            }
        boolean ok = false;
        // Retries the swap while the reference still holds current, and gives up if another
        // subscription replaced it first.
        for (;;) {
            if (upstream.compareAndSet(current, s)) {
                ok = true;
                break;
            }
            if (upstream.get() != current) {
                break;
            }
        }
        if (ok) {
            // EMPTY means this is the first upstream, so the downstream receives this object as
            // its subscription. For the fallback, unfulfilled demand is replayed instead: with 5
            // requested and none emitted, the fallback is asked for 5.
            if (SubscriptionHelper.EMPTY == current) {
                downstream.onSubscribe(this);
            } else {
                if (requested.get() > 0L) {
                    s.request(requested.get());
                }
            }
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(downstream, n)) {
            // Demand is recorded first so that it can carry over to a fallback, then it is
            // forwarded to whichever upstream is current.
            SubscriptionHelper.addRequested(requested, n);
            ((Subscription)upstream.get()).request(n);
        }
    }
}
