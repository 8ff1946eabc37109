// Stand-in for Zenvovel Ads' InterstitialAd (never available)
package com.zenvovel.ads.interstitial;

import android.app.Activity;
import com.zenvovel.ads.AdError;

public class InterstitialAd {
    public final String adUnitId;
    public Listener listener;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isAvailable() {
        return false;
    }

    public void showAd() {
    }

    public interface Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailed(InterstitialAd ad, AdError error);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }
}
