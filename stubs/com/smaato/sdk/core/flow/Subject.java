// Stand-in for the Smaato SDK Subject base class.
package com.smaato.sdk.core.flow;

import com.smaato.sdk.core.util.Optional;

public abstract class Subject extends Flow implements Subscriber {
    public abstract Optional<Object> lastValue();

    @Override
    public void onSubscribe(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }
}
