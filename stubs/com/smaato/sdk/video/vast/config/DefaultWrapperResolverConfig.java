// Stand-in for Smaato SDK's DefaultWrapperResolverConfig
package com.smaato.sdk.video.vast.config;

public class DefaultWrapperResolverConfig {
}
