// Stand-in for the Smaato SDK's VastResult: a value and its error codes (the builder keeps what is set)
package com.smaato.sdk.video.vast.build;

import java.util.HashSet;
import java.util.Set;

public final class VastResult<T> {
    public final T value;
    public final Set<Integer> errors;

    VastResult(T value, Set<Integer> errors) {
        this.value = value;
        this.errors = errors;
    }

    public static <T> VastResult<T> error(Set<Integer> errors) {
        return new VastResult<>(null, errors);
    }

    public static final class Builder<T> {
        private T result;
        private Set<Integer> errors = new HashSet<>();

        public Builder<T> setResult(T result) {
            this.result = result;
            return this;
        }

        public Builder<T> setErrors(Set<Integer> errors) {
            this.errors = errors;
            return this;
        }

        public VastResult<T> build() {
            return new VastResult<>(result, errors);
        }
    }
}
