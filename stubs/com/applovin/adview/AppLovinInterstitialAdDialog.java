// Stand-in for AppLovin SDK's AppLovinInterstitialAdDialog (shows nothing)
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    /**
     * Empty in this stub; AppLovin's dialog displays the given ad.
     */
    public void showAndRender(AppLovinAd ad) {
    }
}
