// Stand-in for the Smaato SDK's Lists (com.smaato.sdk.core.util.collections).
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Predicate;

import java.util.List;

public final class Lists {
    public static <T> boolean any(List<T> list, Predicate<T> predicate) {
        for (T item : list) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }
}
