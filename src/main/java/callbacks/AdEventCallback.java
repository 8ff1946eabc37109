package callbacks;

import listener.InterstitialListener;

/** Interstitial events of the ALIEN-M (3) and ALIEN-V (4) interstitials: nothing to do. */
public class AdEventCallback implements InterstitialListener {
    public final int type;

    public AdEventCallback(int type) {
        this.type = type;
    }

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
