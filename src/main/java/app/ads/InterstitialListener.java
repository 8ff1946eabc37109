package app.ads;

public interface InterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdClosed();

    void onInterstitialAdClicked();
}
