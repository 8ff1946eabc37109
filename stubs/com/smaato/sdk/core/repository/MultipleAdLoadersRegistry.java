// Stand-in for the Smaato SDK's MultipleAdLoadersRegistry (com.smaato.sdk.core.repository).
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleAdLoadersRegistry implements AdLoadersRegistry {
    private final Map<String, List<AdLoader>> loaders = new HashMap<>();

    public MultipleAdLoadersRegistry(ConfigurationRepository repository, Logger logger) {
    }

    // Keeps the loaders by key; no limit is known here
    @Override
    public int remainingCapacity(String key) {
        return Integer.MAX_VALUE - loaders.getOrDefault(key, new ArrayList<>()).size();
    }

    @Override
    public void register(String key, AdLoader loader) {
        loaders.computeIfAbsent(key, k -> new ArrayList<>()).add(loader);
    }
}
