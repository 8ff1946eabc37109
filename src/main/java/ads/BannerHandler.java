/*
 * A pair of callbacks for a banner ad that has loaded and one that has been shown.
 */
package ads;

public interface BannerHandler {
    void onBannerAdShown();

    void onBannerAdLoaded();
}
