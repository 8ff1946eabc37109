// Stand-in for the Smaato SDK's Lists (com.smaato.sdk.core.util.collections).
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.AbstractList;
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

    // A view of the list whose items are mapped when read
    public static <T, R> List<R> mapLazy(List<T> list, Function<T, R> function) {
        return new AbstractList<R>() {
            @Override
            public R get(int index) {
                return function.apply(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }
}
