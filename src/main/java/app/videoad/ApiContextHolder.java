/*
 * Wraps a SomaApiContext as an AdObject so that code expecting an ad object can reach the context.
 * A null context fails at construction through requireNonNull, so the getter never returns null.
 */
package app.videoad;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdObject;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.util.Objects;

/**
 * {@link AdObject}, holding reference to {@link SomaApiContext}.
 */
public final class ApiContextHolder implements AdObject {

    public final SomaApiContext somaApiContext;

    public ApiContextHolder(SomaApiContext somaApiContext) {
        this.somaApiContext = Objects.requireNonNull(somaApiContext);
    }

    @NonNull
    @Override
    public SomaApiContext getSomaApiContext() {
        return somaApiContext;
    }
}
