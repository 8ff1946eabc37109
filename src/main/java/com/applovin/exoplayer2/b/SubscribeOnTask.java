/*
 * A Runnable whose type picks the action it runs. Only type 12 does anything: it subscribes the
 * flow's source with the stored subscription. Every other type returns without effect.
 */
package com.applovin.exoplayer2.b;

import app.flow.ExecutorFlow;
import app.flow.ExecutorSubscription;

public final class SubscribeOnTask implements Runnable {
    public final int type;
    public final Object flow;
    public final Object subscription;

    public SubscribeOnTask(int type, Object flow, Object subscription) {
        this.type = type;
        this.flow = flow;
        this.subscription = subscription;
    }

    @Override
    public void run() {
        switch (type) {
            // Both casts happen only when the task runs, so a type-12 task built with the wrong
            // objects fails then, not at construction.
            case 12:
                // subscribe-on: the source is subscribed on the executor's thread
                ((ExecutorFlow) flow).source.subscribe((ExecutorSubscription) subscription);
                break;
            default:
                break;
        }
    }
}
