/*
 * Builds a ConfigurationRepository from the Configuration it receives, starting from an empty
 * HashMap. An argument that is not a Configuration throws ClassCastException.
 */
package app.config;

import com.smaato.sdk.core.config.Configuration;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;

import java.util.HashMap;

public final class ConfigurationRepositoryProvider implements DiConfiguration.Provider {
    @Override
    public final Object apply(Object obj) {
        return new ConfigurationRepository(new HashMap(), (Configuration) obj);
    }
}
