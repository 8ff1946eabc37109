// Stand-in for Smaato SDK's ChangeSenderUtils
package com.smaato.sdk.core.util.notifier;

public final class ChangeSenderUtils {
    public static <T> ChangeSender<T> createChangeSender(T initial) {
        return new Sender<>(initial, false);
    }

    public static <T> ChangeSender<T> createUniqueValueChangeSender(T initial) {
        return new Sender<>(initial, true);
    }

    private static final class Sender<T> implements ChangeSender<T> {
        private T value;
        private final boolean unique;

        Sender(T value, boolean unique) {
            this.value = value;
            this.unique = unique;
        }

        @Override
        public T getValue() {
            return value;
        }

        @Override
        public void newValue(T v) {
            if (!unique || !java.util.Objects.equals(v, value)) value = v;
        }
    }
}
