// Stand-in for the Smaato SDK functional interface NullableFunction.
package com.smaato.sdk.core.util.fi;

public interface NullableFunction<T, R> {
    R apply(T value);
}
