// Stand-in for the Smaato SDK's RewardedCsmAdLoaderPlugin (com.smaato.sdk.rewarded.csm).
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.util.fi.NullableFunction;

public class RewardedCsmAdLoaderPlugin {
    public RewardedCsmAdLoaderPlugin(AdPresenterNameShaper shaper, NullableFunction builderLookup) {
    }
}
