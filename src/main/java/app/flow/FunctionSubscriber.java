/*
 * Passes the subscription, items and completion through unchanged and changes only the error path,
 * where the function maps the throwable to a replacement item.
 */
package app.flow;

import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import app.ads.Exceptions;

/** On error return: an upstream error becomes the function's value for it, then completion. */
public final class FunctionSubscriber implements Subscriber {
    public final Subscriber downstream;
    public final Function1 function;

    public FunctionSubscriber(Subscriber downstream, Function1 function) {
        this.downstream = downstream;
        this.function = function;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        downstream.onNext(item);
    }

    @Override
    public void onError(Throwable throwable) {
        // Example: upstream emits 1 and 2, then fails; downstream sees 1, 2, then the function's
        // value for that error, then onComplete. If the function itself throws,
        // Exceptions.throwIfFatal sees that error first and then it goes downstream with no
        // onComplete.
        Object v;
        try {
            v = function.apply(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        downstream.onNext(v);
        downstream.onComplete();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
