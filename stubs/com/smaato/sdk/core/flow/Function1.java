// Stand-in for the Smaato SDK one-argument function.
package com.smaato.sdk.core.flow;

public interface Function1 {
    Object apply(Object value);
}
