package listener;

public interface BannerListener2 {
  void onBannerAdShown();

  void onBannerAdClicked();

  void onBannerAdLoaded();
}
