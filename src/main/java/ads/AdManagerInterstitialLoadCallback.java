package ads;

import android.util.Log;

import androidx.constraintlayout.motion.utils.Oscillator;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Keeps the last loaded Ad Manager interstitial in InterstitialAdManager.googleAdsInterstitial, apart from
 * the plain AdMob slot.
 */
public final class AdManagerInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(AdManagerInterstitialAd adManagerInterstitialAd) {
        InterstitialAdManager.googleAdsInterstitial = adManagerInterstitialAd;
        Log.i(Oscillator.TAG, "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(Oscillator.TAG, loadAdError.getMessage());
        // Clearing on failure leaves no earlier ad in the slot.
        InterstitialAdManager.googleAdsInterstitial = null;
    }
}
