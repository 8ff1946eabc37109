/*
 * Receives the items of one inner publisher of a FlatMapSubscriber, requests all of them at once
 * and keeps them in its own queue for the parent to emit. Each item and the completion call the
 * parent's drain. An error cancels the parent and all its inners, then passes the error to the
 * parent's onError. dispose cancels only this inner's subscription.
 */
package app.flow;

import com.smaato.sdk.core.flow.Disposable;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import app.imagemodule.SubscriptionHelper;

    public final class InnerSubscriber implements Subscriber, Disposable {


    public final FlatMapSubscriber parent;

    public final AtomicReference<Subscription> subscription = new AtomicReference<>();

    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();

    /**
     * Read by the parent's drain and tryTerminate, which count an inner as finished only when it
     * is done and its queue is empty.
     */
    public volatile boolean done;

    public InnerSubscriber(FlatMapSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.setOnce(this.subscription, subscription)) {
            // Unbounded demand, since the parent, not this inner, limits what reaches downstream.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object object) {
        if (queue.offer(object)) {
            parent.drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        done = true;
        parent.cancelAll();
        parent.onError(t);
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public void addTo(Collection disposables) {
        DisposableHelper.add(this, disposables);
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(subscription);
    }

}
