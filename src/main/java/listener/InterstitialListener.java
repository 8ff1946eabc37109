/*
 * Three required interstitial callbacks, plus getDecodedResult, which does nothing by default.
 */
package listener;

/** Interstitial events of the bundled ad helper (com.bumptech.glide.e_2.n). */
public interface InterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdClosed();

    void onInterstitialAdClicked();

    default void getDecodedResult() {
    }
}
