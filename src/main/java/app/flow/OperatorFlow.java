/*
 * Subscribes the source through the operator chosen by kind, each given the downstream subscriber
 * and the function. Kind 0 uses RequestHandler, 1 uses DistinctSubscriber, 2 uses
 * FlatMapSubscriber, 3 uses MapSubscriber, and any other kind uses FunctionSubscriber. A new
 * operator is made for each subscription, so operators never share state between subscribers.
 */
package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import app.ads.RequestHandler;

    public final class OperatorFlow extends Flow {
    public final Publisher source;
    public final Function1 function;
    public final int kind;

    public OperatorFlow(Publisher source, Function1 function, int kind) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    public void a(Subscriber subscriber) {
        switch (kind){
            case 0 : source.subscribe(new RequestHandler(subscriber, function));
            break;
            case 1 :source.subscribe(new DistinctSubscriber(subscriber,function));
            break;
            case 2 :source.subscribe(new FlatMapSubscriber(subscriber,function));
            break;
            case 3 :source.subscribe(new MapSubscriber(subscriber,function));
            break;
            default: source.subscribe(new FunctionSubscriber(subscriber, function));
        }

    }
}
