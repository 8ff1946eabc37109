// Stand-in for the Smaato SDK Flow base class.
package com.smaato.sdk.core.flow;

public abstract class Flow implements Publisher {
    @Override
    public final void subscribe(Subscriber subscriber) {
        a(subscriber);
    }

    public abstract void a(Subscriber subscriber);
}
