package app.flow;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

/** Default if empty: sends the value before completing when upstream sent no item. */
public final class ConstantSubscriber implements Subscriber {
    public final Subscriber downstream;
    public final Object value;
    public boolean hasValue;

    public ConstantSubscriber(Subscriber downstream, Object value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        hasValue = true;
        downstream.onNext(item);
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (!hasValue) {
            downstream.onNext(value);
        }
        downstream.onComplete();
    }
}
