// Stand-in for the Smaato SDK flow Subscription interface.
package com.smaato.sdk.core.flow;

public interface Subscription {
    void request(long n);

    void cancel();
}
