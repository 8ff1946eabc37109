package com.applovin.exoplayer2.b;

import app.flow.ExecutorFlow;
import app.flow.ExecutorSubscription;

public final class SubscribeOnTask implements Runnable {
    public final int type;
    public final Object a;
    public final Object b;

    public SubscribeOnTask(int type, Object a, Object b) {
        this.type = type;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (type) {
            case 12:
                // subscribe-on: the source is subscribed on the executor's thread
                ((ExecutorFlow) a).source.subscribe((ExecutorSubscription) b);
                break;
            default:
                break;
        }
    }
}
