// Stand-in for the Smaato SDK functional interface Function.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T value);
}
