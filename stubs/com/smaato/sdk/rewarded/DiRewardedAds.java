// Stand-in for the Smaato SDK's DiRewardedAds (com.smaato.sdk.rewarded).
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiRewardedAds {
    public static DiRegistry createRewardedAdsRegistry() {
        return new DiRegistry();
    }
}
