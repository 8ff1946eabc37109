// Stand-in for the Smaato SDK flow Action1 interface.
package com.smaato.sdk.core.flow;

public interface Action1 {
    void invoke(Object value);
}
