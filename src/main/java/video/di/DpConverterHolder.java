/*
 * Holds the PxToDpFunction under its own type so it can be resolved from the container. The
 * converter must be non-null.
 */
package video.di;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

public final class DpConverterHolder {

    @NonNull
    public final PxToDpFunction converter;

    public DpConverterHolder(@NonNull PxToDpFunction converter) {
        this.converter = Objects.requireNonNull(converter);
    }
}
