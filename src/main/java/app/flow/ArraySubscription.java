package app.flow;

import com.google.android.gms.ads.internal.client.Helpers;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicLong;

import app.imagemodule.SubscriptionHelper;

    /**
     * Emits the array elements in order on demand; a null element ends the stream with
     * NullPointerException.
     */
    public final class ArraySubscription implements Subscription {
    public volatile int index;

    public final AtomicLong pending = new AtomicLong();

    public final Subscriber downstream;

    public final Object[] array;

    public volatile boolean cancelled;


    public ArraySubscription(Subscriber subscriber, Object[] object) {
        downstream = subscriber;
        array = object;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void request(long n) {
        if (!SubscriptionHelper.validate(downstream, n)) {
            return;
        }
        // pending is the outstanding demand. Only the caller that raises it from 0 emits;
        // concurrent or reentrant requests add to it, and the running loop picks them up.
        if (SubscriptionHelper.addRequested(pending, n) != 0L) {
            return;
        }
        Subscriber s = downstream;
        Object[] object = array;
        long missed = n;
        do {
            int idx = index;
            int len = object.length;
            long c = 0L;
            // Emits at most the outstanding demand per pass and stops early on cancellation.
            for (; c != missed && idx != len && !cancelled; idx++, c++) {
                Object o = object[idx];
                if (o == null) {
                    s.onError(new NullPointerException(Helpers.concat("The element at index ", idx, " is null")));
                    return;
                }
                s.onNext(o);
            }
            // Completes once the last element is sent; e.g. length 3: request(2) stops at index 2,
            // and request(1) emits the third element and completes.
            if (cancelled) {
                return;
            }
            if (idx == len) {
                // pending is never lowered after completion or a null error, so later requests
                // return at the guard above.
                s.onComplete();
                return;
            }

            index = idx;
            // Subtracts the elements sent; a nonzero result means demand is left or arrived
            // meanwhile.
            missed = pending.addAndGet(-c);
        } while (missed != 0L);
    }

}
