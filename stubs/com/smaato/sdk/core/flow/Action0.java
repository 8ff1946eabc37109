// Stand-in for the Smaato SDK flow Action0 interface.
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke();
}
