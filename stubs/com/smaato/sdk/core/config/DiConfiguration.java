// Stand-in for the Smaato SDK's DiConfiguration (com.smaato.sdk.core.config).
package com.smaato.sdk.core.config;

public final class DiConfiguration {
    public interface Provider {
        Object apply(Object configuration);
    }
}
