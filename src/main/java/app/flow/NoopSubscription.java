/*
 * A subscription that ignores requests and cancel. The constructor argument is not used.
 */
package app.flow;

import com.smaato.sdk.core.flow.Subscription;

    public final class NoopSubscription implements Subscription {
    public NoopSubscription(int i) {
    }

    @Override
    public void request(long n) {

    }

    @Override
    public void cancel() {

    }
}
