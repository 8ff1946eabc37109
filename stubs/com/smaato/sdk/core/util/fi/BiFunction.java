// Stand-in for Smaato SDK's BiFunction
package com.smaato.sdk.core.util.fi;

public interface BiFunction<T, U, R> {
    R apply(T t, U u);
}
