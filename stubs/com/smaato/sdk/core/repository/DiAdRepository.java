// Stand-in for the Smaato SDK's DiAdRepository (com.smaato.sdk.core.repository).
package com.smaato.sdk.core.repository;

public final class DiAdRepository {
    public static final String CORE_DEFAULT_CONFIGURATION_REPOSITORY = "default_configuration_provider";

    public interface Provider {
        Object apply(String name);
    }
}
