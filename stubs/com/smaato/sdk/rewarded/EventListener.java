// Stand-in for the Smaato SDK's EventListener (com.smaato.sdk.rewarded).
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdFailedToLoad(Object rewardedInterstitialAd, Object error);

    void onAdClicked(RewardedInterstitialAd ad);

    void onAdStarted(RewardedInterstitialAd ad);

    void onAdTTLExpired(RewardedInterstitialAd ad);

    void onAdReward(RewardedInterstitialAd ad);

    void onAdError(RewardedInterstitialAd ad, RewardedError error);
}
