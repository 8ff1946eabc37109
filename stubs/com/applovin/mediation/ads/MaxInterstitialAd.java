// Stand-in for AppLovin MAX's MaxInterstitialAd (never ready)
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public final String adUnitId;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
    }

    /**
     * Always false, unlike MAX once loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
