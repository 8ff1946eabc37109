package app.ads;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.flow.BufferedFlow;
import app.flow.CallbackFlow;
import app.imagemodule.SubscriptionHelper;

/**
 * Merged class; type picks the role. 22: doOnEach / finally of a CallbackFlow (first = downstream,
 * second = flow). 23: bounded buffer of a BufferedFlow (first = flow, second = downstream).
 */
public final class ActivityHolder implements Subscriber, Subscription {
    public final int type;
    public final Object first;
    public final Object second;

    public final AtomicReference<Subscription> upstream = new AtomicReference<>();
    public final AtomicLong requested = new AtomicLong();
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicBoolean finished = new AtomicBoolean();

    public ActivityHolder(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public ActivityHolder(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    private Subscriber downstream() {
        return (Subscriber) (type == 22 ? first : second);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.setOnce(upstream, subscription)) {
            downstream().onSubscribe(this);
            if (type == 23) {
                subscription.request(Long.MAX_VALUE);
            }
        }
    }

    @Override
    public void onNext(Object item) {
        switch (type) {
            case 22:
                if (finished.get()) {
                    return;
                }
                try {
                    ((CallbackFlow) second).onEachAction.invoke(item);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    SubscriptionHelper.cancel(upstream);
                    onError(e);
                    return;
                }
                downstream().onNext(item);
                break;
            case 23: {
                BufferedFlow flow = (BufferedFlow) first;
                if (flow.done) {
                    return;
                }
                if (flow.buffer.size() >= flow.limit) {
                    SubscriptionHelper.cancel(upstream);
                    flow.error = new IllegalStateException("Buffer is full (limit " + flow.limit + ")");
                    flow.done = true;
                } else {
                    flow.buffer.offer(item);
                }
                drain();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (type == 22) {
            if (!finished.get()) {
                downstream().onError(throwable);
                runFinally();
            }
        } else if (type == 23) {
            BufferedFlow flow = (BufferedFlow) first;
            flow.error = throwable;
            flow.done = true;
            drain();
        }
    }

    @Override
    public void onComplete() {
        if (type == 22) {
            if (!finished.get()) {
                downstream().onComplete();
                runFinally();
            }
        } else if (type == 23) {
            ((BufferedFlow) first).done = true;
            drain();
        }
    }

    @Override
    public void request(long n) {
        if (type == 23) {
            if (SubscriptionHelper.validate(downstream(), n)) {
                SubscriptionHelper.addRequested(requested, n);
                drain();
            }
        } else {
            upstream.get().request(n);
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(upstream);
        if (type == 22) {
            runFinally();
        } else {
            finished.set(true);
        }
    }

    private void runFinally() {
        if (finished.compareAndSet(false, true)) {
            ((CallbackFlow) second).onFinallyAction.invoke();
        }
    }

    /** Type 23: hands buffered items on as demanded; an error goes on at once, completion once empty. */
    private void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        BufferedFlow flow = (BufferedFlow) first;
        Subscriber s = downstream();
        int missed = 1;
        do {
            long emitted = 0L;
            long r = requested.get();
            while (!finished.get() && flow.error == null && emitted != r) {
                Object v = flow.buffer.poll();
                if (v == null) {
                    break;
                }
                s.onNext(v);
                emitted++;
            }
            SubscriptionHelper.produced(requested, emitted);
            if (flow.done && (flow.error != null || flow.buffer.isEmpty()) && finished.compareAndSet(false, true)) {
                flow.buffer.clear();
                if (flow.error != null) {
                    s.onError(flow.error);
                } else {
                    s.onComplete();
                }
            }
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }
}
