// Stand-in for Smaato SDK's InterstitialAd
package com.smaato.sdk.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public void setBackgroundColor(int color) {
    }

    /**
     * The SDK opens the ad; this does nothing.
     */
    public void showAd(Activity activity) {
    }
}
