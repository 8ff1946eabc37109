// Stand-in for Smaato SDK's InterstitialAd
package com.smaato.sdk.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void setBackgroundColor(int color);

    public abstract void showAd(Activity activity);
}
