// Stand-in for the Smaato SDK Optional value holder.
package com.smaato.sdk.core.util;

public final class Optional<T> {
    public final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }
}
