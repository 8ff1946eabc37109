/*
 * Receives interstitial events from the Smaato SDK and keeps the most recently loaded interstitial
 * in the static SmaatoAdLoader.interstitialAd for other code to read. Because the field is static,
 * every listener instance writes the same slot, so the last load wins.
 */
package ads.smaato;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

/**
 * Only onAdLoaded acts. The other callbacks leave SmaatoAdLoader.interstitialAd unchanged.
 */
public final class SmaatoInterstitialListener implements EventListener {
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Replaces any interstitial stored earlier with the newly loaded one.
        SmaatoAdLoader.interstitialAd = interstitialAd;
    }

    /**
     * A failed request leaves the interstitial stored by an earlier load in place.
     */
    @Override
    public final void onAdFailedToLoad(InterstitialRequestError interstitialRequestError) {

    }

    @Override
    public final void onAdImpression(InterstitialAd interstitialAd) {

    }

    @Override
    public final void onAdError(InterstitialAd interstitialAd, InterstitialError interstitialError) {

    }

    @Override
    public final void onAdClosed(InterstitialAd interstitialAd) {

    }

    @Override
    public final void onAdClicked(InterstitialAd interstitialAd) {

    }

    @Override
    public final void onAdOpened(InterstitialAd interstitialAd) {

    }

    @Override
    public final void onAdTTLExpired(InterstitialAd interstitialAd) {

    }
}
