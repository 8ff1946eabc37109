package listener;

public interface BannerListener2 {
    void onBannerAdShown();

    void onBannerAdClicked();

    void onBannerAdLoaded();

    // HouseBannerView calls it when there is no banner to show
    default void onNoBannerAvailable() {
    }
}
