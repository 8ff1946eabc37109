/*
 * Keeps the downstream subscriber for one link; request and cancel change no state, so this link
 * records neither demand nor cancellation.
 */
package app.flow;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

/** A ReplaySubject's link to one subscriber; the subject pushes without backpressure. */
public final class ReplayInner implements Subscription {
    public final Subscriber downstream;

    public ReplayInner(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }
}
