// Stand-in for Smaato SDK's Iterables
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Predicate;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Iterables {
    public static <T> void forEach(Iterable<T> items, Consumer<T> consumer) {
        for (T item : items) consumer.accept(item);
    }

    public static <T> T filterFirst(Iterable<T> items, Predicate<T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }
}
