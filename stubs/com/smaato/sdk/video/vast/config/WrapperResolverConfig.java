// Stand-in for the Smaato SDK's WrapperResolverConfig (com.smaato.sdk.video.vast.config).
package com.smaato.sdk.video.vast.config;

public class WrapperResolverConfig {
}
