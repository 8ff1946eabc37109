/*
 * Runs a single task on the first request and turns its outcome into terminal signals for one
 * subscriber. Kind 0 needs a non-null value from a Callable, and kind 1 emits the value only when
 * it is non-null. Any other kind runs an Action0 and only completes. A failing task is reported
 * through onError once fatal errors have been rethrown.
 */
package app.flow;

import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.Exceptions;
import app.imagemodule.SubscriptionHelper;

    public final class CallableSubscription implements Subscription {
    public final Subscriber downstream;
    public final Object task;
    public final int kind;
    /**
     * The first request flips this to true, so the task never runs twice, even when request is
     * called again or from another thread. The flag is set before the amount is validated, so an
     * invalid first request still uses up the single run.
     */
    public final AtomicBoolean started = new AtomicBoolean();

    public CallableSubscription(Subscriber subscriber, Object callable, int kind) {
        this.kind = kind;
        downstream = subscriber;
        task = callable;

    }

    @Override
    public void request(long n) {
        // The task runs for the first request only; later requests find the stream finished.
        if (started.getAndSet(true)) {
            return;
        }
        switch (kind){
            case 0 : if (SubscriptionHelper.validate(downstream, n)) {
                Object v;
                try {
                    v = ((Callable)task).call();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                // In kind 0, a null result is reported as an error in place of an item.
                if (v == null) {
                    downstream.onError(new NullPointerException("The value from producer is null"));
                } else {
                    downstream.onNext(v);
                    downstream.onComplete();
                }
            }
                break;
            case 1 : if (SubscriptionHelper.validate(downstream, n)) {
                Object v;
                try {
                    v = ((Callable)task).call();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                // Kind 1 treats null as an empty result and completes without calling onNext.
                if (v != null) {
                    downstream.onNext(v);
                }

                downstream.onComplete();
            }
                break;
            // Every kind other than 0 and 1 casts the task to Action0. A task of another type
            // fails the cast inside the try, and the exception goes to onError.
            default: if (SubscriptionHelper.validate(downstream, n)) {
                try {
                    ((Action0)task).invoke();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                downstream.onComplete();
            }
        }

    }

    /**
     * Cancel has no effect, so a task that has started still delivers its signals.
     */
    @Override
    public void cancel() {

    }
}
