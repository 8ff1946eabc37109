/*
 * Sits between an upstream source and a downstream subscriber, scheduling a QueueDrainer of kind
 * 15 on the executor for each queued item and for the terminal signal. onNext puts items in the
 * queue, and onError stores the error before its drainer is scheduled. Requests are added to
 * requested and forwarded unchanged upstream, and cancel cancels upstream.
 */
package app.flow;

import androidx.appcompat.widget.QueueDrainer;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.imagemodule.SubscriptionHelper;

    public final class ExecutorSubscriber implements Subscriber, Subscription {

    public final AtomicReference<Subscription> upstream = new AtomicReference<>();

    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();

    public final AtomicInteger counter = new AtomicInteger();

    public final AtomicLong requested = new AtomicLong();

    /**
     * onError and onComplete share this counter. Only the first terminal signal, which finds it at
     * 0, schedules a drainer, and any later one is dropped.
     */
    public final AtomicInteger wip = new AtomicInteger();

    public final Subscriber downstream;

    public final Executor executor;

     public volatile Throwable error;


    public ExecutorSubscriber(Subscriber subscriber, Executor executor) {
        downstream = subscriber;
        this.executor = executor;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // setOnce keeps only the first subscription. Downstream then sees this object, so its
        // requests and cancel pass through here.
        if (SubscriptionHelper.setOnce(upstream, subscription)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object object) {
        if (queue.offer(object)) {
            executor.execute(new QueueDrainer(this,15));
        }
    }

    @Override
    public void onError(Throwable t) {
        if (wip.getAndIncrement() == 0) {
            error = t;
            executor.execute(new QueueDrainer(this,15));
        }
    }

    @Override
    public void onComplete() {
        if (wip.getAndIncrement() == 0) {
            executor.execute(new QueueDrainer(this,15));
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(downstream, n)) {
            SubscriptionHelper.addRequested(requested, n);
            // Precondition: onSubscribe must have run first, because upstream holds null until
            // then.
            upstream.get().request(n);
        }
    }



    @Override
    public void cancel() {
        SubscriptionHelper.cancel(upstream);
    }
}
