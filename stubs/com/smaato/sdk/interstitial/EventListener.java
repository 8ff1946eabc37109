// Stand-in for the Smaato SDK's EventListener (com.smaato.sdk.interstitial).
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdFailedToLoad(InterstitialRequestError error);

    void onAdError(InterstitialAd ad, InterstitialError error);

    void onAdOpened(InterstitialAd ad);

    void onAdClosed(InterstitialAd ad);

    void onAdClicked(InterstitialAd ad);

    void onAdImpression(InterstitialAd ad);

    void onAdTTLExpired(InterstitialAd ad);
}
