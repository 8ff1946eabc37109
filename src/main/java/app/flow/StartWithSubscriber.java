/*
 * Wraps a downstream subscriber so that the fixed start value is delivered just ahead of the first
 * upstream item. Completion, errors and the subscription itself pass straight through.
 */
package app.flow;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

/**
 * Prepends a single value before the first upstream value.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class StartWithSubscriber implements Subscriber {

    public final Subscriber downstream;
    public final Object startValue;
    public volatile boolean emitted;

    public StartWithSubscriber(Subscriber downstream, Object startValue) {
        this.downstream = downstream;
        this.startValue = startValue;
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
        // The start value goes out only together with the first real item, so an upstream that
        // completes or fails empty never emits it.
        if (!emitted) {
            downstream.onNext(startValue);
            emitted = true;
        }
        downstream.onNext(value);
    }

    @Override
    public void onSubscribe(Subscription s) {
        downstream.onSubscribe(s);
    }
}
