// Stand-in for the Smaato SDK's BannerAdLoaderPlugin (com.smaato.sdk.banner.ad).
package com.smaato.sdk.banner.ad;

import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.util.fi.NullableFunction;

import java.util.List;

public class BannerAdLoaderPlugin {
    public BannerAdLoaderPlugin(List modules, NullableFunction builderLookup, List adFormats, String moduleLabel, AdRequestExtrasProvider extrasProvider) {
    }
}
