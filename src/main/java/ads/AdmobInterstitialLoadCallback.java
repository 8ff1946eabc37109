/*
 * Receives the result of the AdMob interstitial load that InterstitialAdManager.loadAdmob starts.
 * A loaded ad goes into the field the show path reads, and a failure starts the one-shot backup
 * load.
 */
package ads;

import android.util.Log;

import androidx.constraintlayout.motion.utils.Oscillator;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the last loaded AdMob interstitial in InterstitialAdManager.admobInterstitial.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(Oscillator.TAG, loadAdError.getMessage());
        // A failed load clears the slot, so no earlier ad remains in it.
        InterstitialAdManager.admobInterstitial = null;
        // loadBackup clears InterstitialAdManager.backup before it loads, so a later failure
        // reaching here finds no backup slot to use again.
        InterstitialAdManager.loadBackup();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAdManager.admobInterstitial = interstitialAd;
        Log.i(Oscillator.TAG, "onAdLoaded");
    }
}
