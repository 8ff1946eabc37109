// Stand-in for the Smaato SDK's InterstitialAdLoaderPlugin (com.smaato.sdk.interstitial.ad).
package com.smaato.sdk.interstitial.ad;

import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.interstitial.InterstitialServerAdFormatResolvingFunction;

import java.util.List;

public class InterstitialAdLoaderPlugin {
    public InterstitialAdLoaderPlugin(List modules, NullableFunction builderLookup, InterstitialServerAdFormatResolvingFunction formatFunction, AdRequestExtrasProvider extrasProvider, List adFormats, String moduleLabel) {
    }
}
