/*
 * A subscription that checks request amounts only when kind is 0 and throws if the amount is not
 * positive. It never emits, and cancel does nothing.
 */
package app.flow;

import com.smaato.sdk.core.flow.Subscription;

    public final class CheckedSubscription implements Subscription {
    public final int kind;

    public CheckedSubscription(int kind) {
        this.kind = kind;
    }

    @Override
    public void request(long n) {
        if (kind != 0) {
            return;
        }
        // For example, request(0) throws, with a message ending in [0].
        if (n <= 0) {
            throw new IllegalArgumentException("§3.9 violated: request amount is negative [" + n + "]");
        }

    }

    @Override
    public void cancel() {

    }
}
