// Stand-in for the Smaato SDK's EventListener (com.smaato.sdk.interstitial).
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdLoaded(InterstitialAd ad);

    void onAdFailedToLoad(InterstitialRequestError error);

    void onAdImpression(InterstitialAd ad);

    void onAdError(InterstitialAd ad, InterstitialError error);

    void onAdClosed(InterstitialAd ad);

    void onAdClicked(InterstitialAd ad);

    void onAdOpened(InterstitialAd ad);

    void onAdTTLExpired(InterstitialAd ad);
}
