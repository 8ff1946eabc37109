// Stand-in for the Smaato SDK's MultipleAdLoadersRegistry (com.smaato.sdk.core.repository).
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.log.Logger;


public class MultipleAdLoadersRegistry implements AdLoadersRegistry {
    public MultipleAdLoadersRegistry(ConfigurationRepository repository, Logger logger) {
    }
}
