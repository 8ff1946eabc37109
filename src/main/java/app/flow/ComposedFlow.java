/*
 * Subscribes the source through one of three wrappers picked by kind and passes argument to it.
 * Kind 0 gets a FilterSubscriber of kind 25 with argument as a Predicate1, kind 1 gets a
 * ConstantSubscriber, and any other kind gets a CallableSubscriber with argument as a Callable.
 */
package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Predicate1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.concurrent.Callable;

import app.ads.FilterSubscriber;

    public final class ComposedFlow extends Flow {
    public final Publisher source;
    public final Object argument;
    public final int kind;

    public ComposedFlow(Publisher source, Object argument, int kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public void a(Subscriber subscriber) {
        switch (kind){
            case 0 : source.subscribe(new FilterSubscriber(subscriber, (Predicate1) argument,25));
                break;
            case 1 :source.subscribe(new ConstantSubscriber(subscriber,argument));
                break;
            // If argument has the wrong type for the kind, these casts throw ClassCastException at
            // subscribe time.
            default:source.subscribe(new CallableSubscriber(subscriber, (Callable) argument));
        }

    }
}
