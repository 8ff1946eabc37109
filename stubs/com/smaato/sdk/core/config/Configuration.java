// Stand-in for the Smaato SDK's Configuration (com.smaato.sdk.core.config).
package com.smaato.sdk.core.config;

import com.smaato.sdk.core.ad.AdStateMachine;


public class Configuration {
    public Configuration(int cacheSize, AdStateMachine.State state) {
    }
}
