// Stand-in for the Smaato SDK flow Publisher interface.
package com.smaato.sdk.core.flow;

public interface Publisher {
    void subscribe(Subscriber subscriber);
}
