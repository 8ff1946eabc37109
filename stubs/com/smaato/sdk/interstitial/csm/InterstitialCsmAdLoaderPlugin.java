// Stand-in for the Smaato SDK's InterstitialCsmAdLoaderPlugin (com.smaato.sdk.interstitial.csm).
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.util.fi.NullableFunction;

public class InterstitialCsmAdLoaderPlugin {
    public InterstitialCsmAdLoaderPlugin(AdPresenterNameShaper shaper, NullableFunction builderLookup) {
    }
}
