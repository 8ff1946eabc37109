// Stand-in for the Smaato SDK's ConfigurationRepository (com.smaato.sdk.core.config).
package com.smaato.sdk.core.config;

import java.util.Map;

public class ConfigurationRepository {
    public final Map map;
    public final Configuration configuration;

    public ConfigurationRepository(Map map, Configuration configuration) {
        this.map = map;
        this.configuration = configuration;
    }
}
