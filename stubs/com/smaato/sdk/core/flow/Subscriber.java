// Stand-in for the Smaato SDK flow Subscriber interface.
package com.smaato.sdk.core.flow;

public interface Subscriber {
    void onSubscribe(Subscription subscription);

    void onNext(Object item);

    void onError(Throwable throwable);

    void onComplete();
}
