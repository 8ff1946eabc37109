// Stand-in for Smaato SDK's ChangeSenderUtils
package com.smaato.sdk.core.util.notifier;

public final class ChangeSenderUtils {
    public static <T> ChangeSender<T> createChangeSender(T initial) {
        return new Sender<>(initial);
    }

    public static <T> ChangeSender<T> createUniqueValueChangeSender(T initial) {
        return new Sender<>(initial);
    }

    private static final class Sender<T> implements ChangeSender<T> {
        private final T value;

        Sender(T value) {
            this.value = value;
        }

        @Override
        public T getValue() {
            return value;
        }
    }
}
