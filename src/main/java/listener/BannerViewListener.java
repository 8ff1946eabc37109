/*
 * Callbacks for a banner's load, show and click; handling the no-banner case is optional.
 */
package listener;

public interface BannerViewListener {
    void onBannerAdShown();

    void onBannerAdClicked();

    void onBannerAdLoaded();

    // HouseBannerView calls it when there is no banner to show
    default void onNoBannerAvailable() {
    }
}
