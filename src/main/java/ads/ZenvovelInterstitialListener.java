package ads;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

/**
 * Every callback is empty, so loading, showing, dismissal and errors of a Zenvovel interstitial
 * trigger nothing here.
 */
public final class ZenvovelInterstitialListener implements InterstitialAd.Listener {
    @Override
    public final void onInterstitialClicked(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialFailed(InterstitialAd interstitialAd, AdError adError) {
    }

    @Override
    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialShown(InterstitialAd interstitialAd) {
    }
}
