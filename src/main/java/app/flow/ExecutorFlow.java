/*
 * Moves work onto an Executor in one of two ways chosen by kind. Kind 0 subscribes the source
 * through an ExecutorSubscriber, which hands its signals to the executor. Every other kind first
 * gives the subscriber an ExecutorSubscription, then schedules a SubscribeOnTask of kind 12 on the
 * executor.
 */
package app.flow;

import com.applovin.exoplayer2.b.SubscribeOnTask;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.concurrent.Executor;

import app.ads.Exceptions;

      public final class ExecutorFlow extends Flow {
    public final Executor executor;
    public final Publisher source;
    public final int kind;

    public ExecutorFlow(Publisher source, Executor executor, int kind) {
        this.kind = kind;
        this.source = source;
        this.executor = executor;
    }

    @Override
    public void a(Subscriber subscriber) {
       switch (kind){
           case 0 : ExecutorSubscriber executorSubscriber = new ExecutorSubscriber(subscriber, executor);
               source.subscribe(executorSubscriber);
               break;
           default:ExecutorSubscription es = new ExecutorSubscription(subscriber);
               subscriber.onSubscribe(es);
               // If the executor rejects the task, the failure goes to the subscriber's onError.
               // By then onSubscribe has already been called.
               try {
                   executor.execute(new SubscribeOnTask(12,this,es));
               }
               catch (Throwable e) {
                   Exceptions.throwIfFatal(e);
                   subscriber.onError(e);
               }
        }

    }
}
