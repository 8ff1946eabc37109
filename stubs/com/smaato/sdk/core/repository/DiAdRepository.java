// Stand-in for the Smaato SDK's DiAdRepository (com.smaato.sdk.core.repository).
package com.smaato.sdk.core.repository;

public final class DiAdRepository {
    public interface Provider {
        Object apply(String name);
    }
}
