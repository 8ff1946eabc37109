// Stand-in for the Smaato SDK's RewardedAdLoaderPlugin (com.smaato.sdk.rewarded.framework).
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.util.fi.NullableFunction;

import java.util.List;

public class RewardedAdLoaderPlugin {
    public RewardedAdLoaderPlugin(List modules, NullableFunction builderLookup, AdRequestExtrasProvider extrasProvider, String moduleLabel) {
    }
}
