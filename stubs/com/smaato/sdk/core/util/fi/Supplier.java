// Stand-in for the Smaato SDK functional interface Supplier.
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}
