/*
 * Maps each upstream item to a Publisher and merges the items of those inner publishers
 * downstream, within the requested amount. Each inner is an InnerSubscriber that requests
 * everything and buffers into its own queue. drain walks the inners in creation order and emits
 * from their queues until demand runs out, then calls tryTerminate. The shared flags cancelled,
 * finished and sourceDone, together with error, decide when signals stop.
 */
package app.flow;

import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.Exceptions;
import app.imagemodule.SubscriptionHelper;

    public final class FlatMapSubscriber implements Subscriber, Subscription {

    /**
     * Set once a terminal signal has gone downstream, so a second one is never sent.
     */
    public boolean finished;

    public volatile boolean sourceDone;
    public volatile boolean cancelled;
    public volatile Throwable error;

    public final AtomicReference<Subscription> upstream = new AtomicReference<>();

    public final Subscriber downstream;
    public final Function1 mapper;

    /**
     * Holds the inners in creation order. drain removes an inner only when it is done and its
     * queue is empty, and cancelAll empties the list.
     */
    public final ConcurrentLinkedQueue<InnerSubscriber> inners = new ConcurrentLinkedQueue<>();

    /**
     * Downstream demand not yet met. drain records each emitted item against it.
     */
    public final AtomicLong requested = new AtomicLong();

    public FlatMapSubscriber(Subscriber subscriber, Function1 mapper) {
        this.downstream = subscriber;
        this.mapper = mapper;
    }

    /**
     * Cancels upstream and every inner still listed, removing each as it goes, so later drains
     * find no inners.
     */
    public void cancelAll() {
        SubscriptionHelper.cancel(upstream);
        for (InnerSubscriber s = inners.poll(); s != null; s = inners.poll()) {
            s.dispose();
        }
    }

    /**
     * With an error, terminates as soon as the source is done, even while inners are still active.
     * Without one, it waits until every inner is done and emptied.
     */
    public void tryTerminate() {
        if (finished) {
            return;
        }
        // Without sourceDone nothing can end, whatever state the inners are in.
        boolean sourceDoneAndInnersDone = sourceDone;
        if (sourceDone) {
            if (error != null) {
                sourceDoneAndInnersDone = true;
            } else {
                sourceDoneAndInnersDone = true;
                for (InnerSubscriber inner : inners) {
                    // For example, with inner A done and empty and inner B done with one item
                    // queued, the check stops at B, and the stream stays open until a drain emits
                    // that item.
                    if (!inner.done || !inner.queue.isEmpty()) {
                        sourceDoneAndInnersDone = false;
                        break;
                    }
                }
            }
        }

        if (sourceDoneAndInnersDone) {
            finished = true;
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onComplete();
            }
        }
    }

    public void drain() {
        // Demand is read once per pass. A request arriving meanwhile is picked up by the drain
        // that request itself triggers.
        long r = requested.get();
        Iterator<InnerSubscriber> it = inners.iterator();
        long e = 0L;
        // emit queued values of the inners in order, up to the requested amount
        while (e < r && !cancelled && it.hasNext()) {
            InnerSubscriber inner = it.next();
            ConcurrentLinkedQueue q = inner.queue;

            // e counts across all inners. With r = 3 and two items queued in each of two inners,
            // the first inner gives 2 and the second gives 1, because the outer loop stops when e
            // reaches 3.
            for (; e < r && !cancelled; e++) {

                Object v = q.poll();

                if (v == null) {
                    break;
                }

                downstream.onNext(v);
            }

            // Only finished and emptied inners leave the list, so later drains keep visiting the
            // others.
            if (inner.done && q.isEmpty()) {
                it.remove();
            }
        }
        // Records the e items emitted in this pass against requested.
        SubscriptionHelper.produced(requested, e);
        if (!cancelled) {
            tryTerminate();
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.setOnce(upstream, subscription)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object object) {
        if (cancelled || finished) {
            return;
        }

        Publisher instance;

        try {
            // Each item must map to a Publisher. A failing mapper or cast cancels upstream and
            // every inner, and errors downstream.
            instance = (Publisher) mapper.apply(object);

        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            cancelAll();
            finished = true;
            downstream.onError(e);
            return;
        }

        // The inner is listed before it subscribes, so items it receives at once already have a
        // place in drain's walk.
        InnerSubscriber inner = new InnerSubscriber(this);
        if (inners.offer(inner)) {
            instance.subscribe(inner);
        } else {
            inner.dispose();
        }
    }

    @Override
    public void onError(Throwable t) {
        // After cancel an upstream error has nowhere to go downstream, so it is handed to
        // FlowPlugins.onError.
        if (cancelled) {
            FlowPlugins.onError(t);
            return;
        }
        // The error ends the stream at once, so the inners still running are cancelled.
        cancelAll();
        this.error = t;
        sourceDone = true;
        drain();
    }

    @Override
    public void onComplete() {
        if (cancelled || finished) {
            return;
        }
        sourceDone = true;
        drain();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(downstream, n)) {
            SubscriptionHelper.addRequested(requested, n);
            ((Subscription) upstream.get()).request(n);
            drain();
        }
    }

    @Override
    public void cancel() {
        // cancelled is set before cancelling, so a running drain or onNext stops at its next
        // check.
        cancelled = true;
        cancelAll();
    }
}
