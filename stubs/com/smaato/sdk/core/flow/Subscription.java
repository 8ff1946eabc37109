// Stand-in for the Smaato SDK flow subscription.
package com.smaato.sdk.core.flow;

public interface Subscription {
    void request(long n);
}
