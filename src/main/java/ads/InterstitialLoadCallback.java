/*
 * Receives the result of a Google Ad Manager interstitial load, stores it in
 * InterstitialAdManager's static field, and logs each outcome.
 */
package ads;

import android.util.Log;

import androidx.constraintlayout.motion.utils.Oscillator;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(final AdManagerInterstitialAd interstitialAd) {
        InterstitialAdManager.googleAdsInterstitial = interstitialAd;
        Log.i(Oscillator.TAG, "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.i(Oscillator.TAG, loadAdError.getMessage());
        // Clearing the field on failure means a failed reload leaves no earlier ad stored, so
        // readers find null.
        InterstitialAdManager.googleAdsInterstitial = null;
    }
}
