// Stand-in for the Smaato SDK's RewardedInterstitialAd (com.smaato.sdk.rewarded).
package com.smaato.sdk.rewarded;

public class RewardedInterstitialAd {
}
