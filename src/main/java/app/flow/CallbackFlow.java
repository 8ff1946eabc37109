/*
 * Wraps a source and holds a per-item Action1 and a final Action0. Subscribing creates an
 * ActivityHolder of kind 22, given the subscriber and this flow, and subscribes it to the source.
 */
package app.flow;

import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import app.ads.ActivityHolder;

    public final class CallbackFlow extends Flow {
    public final Action0 onFinallyAction;
    public final Action1 onEachAction;
    public final Publisher source;

    public CallbackFlow(Publisher publisher, Action1 onEach, Action0 onFinally) {
        source=publisher;
        onEachAction=onEach;
        onFinallyAction=onFinally;
    }

    @Override
    public void a(Subscriber subscriber) {
        // A fresh holder is made for each subscriber, while the flow keeps only final fields.
        ActivityHolder callbackSubscriber = new ActivityHolder( 22,subscriber, this);
        source.subscribe(callbackSubscriber);
    }
}
