// Stand-in for the Smaato SDK's EventListener (com.smaato.sdk.rewarded).
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdFailedToLoad(Object rewardedInterstitialAd, Object error);
}
