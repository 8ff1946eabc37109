/*
 * Completes each subscriber right after handing it a subscription that ignores both requests and
 * cancel.
 */
package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;

    public final class EmptyFlow extends Flow {
    @Override
    public void a(Subscriber subscriber) {
        subscriber.onSubscribe(new NoopSubscription(0));
        subscriber.onComplete();

    }
}
