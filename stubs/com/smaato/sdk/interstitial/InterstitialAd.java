// Stand-in for the Smaato SDK's InterstitialAd (com.smaato.sdk.interstitial).
package com.smaato.sdk.interstitial;

public abstract class InterstitialAd {
}
