package listener;

public interface InterstitialListener {
  void getDecodedResult();

  void onInterstitialAdClicked();

  void onInterstitialAdClosed();

  void onInterstitialAdLoaded();
}
