// Stand-in for the Smaato SDK flow Function1 interface.
package com.smaato.sdk.core.flow;

public interface Function1 {
    Object apply(Object value);
}
