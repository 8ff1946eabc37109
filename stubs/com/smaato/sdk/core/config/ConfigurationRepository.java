// Stand-in for the Smaato SDK's ConfigurationRepository (com.smaato.sdk.core.config).
package com.smaato.sdk.core.config;

public class ConfigurationRepository {
}
