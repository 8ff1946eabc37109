// Stand-in for the Smaato SDK's RewardedCsmAdImpl (com.smaato.sdk.rewarded.csm).
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;


public class RewardedCsmAdImpl extends RewardedInterstitialAd {
    public final EventListener a;

    public RewardedCsmAdImpl(EventListener eventListener) {
        this.a = eventListener;
    }
}
