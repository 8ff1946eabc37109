/*
 * Wraps the value in a callable that just returns it, so an empty stream always gets that value.
 */
package app.flow;

import com.smaato.sdk.core.flow.Subscriber;

/** Default if empty: sends the value before completing when upstream sent no item. */
public final class ConstantSubscriber extends CallableSubscriber {

    public ConstantSubscriber(Subscriber downstream, Object value) {
        super(downstream, () -> value);
    }
}
