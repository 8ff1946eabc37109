// Stand-in for the Smaato SDK's SMARewardedNetworkEvent (com.smaato.sdk.rewarded.csm).
package com.smaato.sdk.rewarded.csm;

public interface SMARewardedNetworkEvent {
    void showAd();

    void onDestroy();

    String getNetworkName();
}
