// Stand-in for the Smaato SDK flow Predicate1 interface.
package com.smaato.sdk.core.flow;

public interface Predicate1 {
    boolean test(Object value);
}
