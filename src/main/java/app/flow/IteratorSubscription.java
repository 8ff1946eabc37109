package app.flow;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import app.ads.Exceptions;
import app.imagemodule.SubscriptionHelper;

    /**
     * Emits the iterator's values on demand; an exception or a null value from next() ends the
     * stream with an error.
     */
    public final class IteratorSubscription implements Subscription {
    public final Subscriber downstream;
    public volatile boolean cancelled;
    public final Iterator iterator;
    public final AtomicLong pending = new AtomicLong();

    public IteratorSubscription(Subscriber subscriber, Iterator iterator) {
        downstream = subscriber;
        this.iterator = iterator;
    }

    @Override
    public void request(long n) {
        if (!SubscriptionHelper.validate(downstream, n)) {
            return;
        }
        // pending is the outstanding demand. Only the caller that raises it from 0 emits;
        // concurrent or reentrant requests add to it and are picked up by the running loop.
        if (SubscriptionHelper.addRequested(pending, n) != 0L) {
            return;
        }
        Subscriber s = downstream;
        Iterator iter = iterator;
        long missed = n;
        do {
            // At most the outstanding demand per pass; hasNext is checked before each next.
            long e = 0L;
            for (; e != missed && !cancelled && iter.hasNext(); e++) {
                Object v;

                try {
                    v = iter.next();

                } catch (Throwable ex) {
                    // Fatal throwables are rethrown; others end the stream.
                    Exceptions.throwIfFatal(ex);
                    s.onError(ex);
                    return;
                }

                if (v == null) {
                    s.onError(new NullPointerException("Iterator.next() returned a null value."));
                    return;
                }

                s.onNext(v);
            }

            // An iterator that is already empty completes on the first request. After completion
            // or an error, pending is never lowered, so later requests return early.
            if (cancelled) {
                return;
            }
            if (!iter.hasNext()) {
                s.onComplete();
                return;
            }

            // A nonzero result means demand is left or arrived during the pass.
            missed = pending.addAndGet(-e);
        } while (missed != 0L);
    }



    @Override
    public void cancel() {
        cancelled = true;
    }
}
