// Stand-in for the Smaato SDK's SMAInterstitialNetworkEvent (com.smaato.sdk.interstitial.csm).
package com.smaato.sdk.interstitial.csm;

public interface SMAInterstitialNetworkEvent {
    void showAd();

    void onDestroy();

    String getNetworkName();
}
