/*
 * Starts a subscriber on a stream backed by a Callable, choosing by kind. Kind 0 signals an error
 * at once, and kinds 1 and above hand the work to a CallableSubscription that runs the callable
 * when demand arrives.
 */
package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.concurrent.Callable;

import app.ads.Exceptions;

    public final class CallableFlow extends Flow {
    public final Callable callable;
    public final int kind;

    public CallableFlow(Callable callable, int kind) {
        this.kind=kind;
        this.callable=callable;
    }

    @Override
    public void a(Subscriber subscriber) {
      switch (kind){
          case 0:
              subscriber.onSubscribe(new NoopSubscription(1));
              try {
                  // Kind 0 treats the callable's result as the error to signal. If the call or the
                  // cast throws, that exception is signalled instead.
                  subscriber.onError((Throwable) callable.call());
              }
              catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  subscriber.onError(e);
              }

              break;
          case 1:
              subscriber.onSubscribe(new CallableSubscription(subscriber, callable,0));

              break;
          // Every kind other than 0 and 1 uses subscription kind 1.
          default: subscriber.onSubscribe(new CallableSubscription(subscriber, callable, 1));
      }
    }
}
