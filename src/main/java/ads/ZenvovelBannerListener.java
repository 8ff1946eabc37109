package ads;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.banner.BannerAd;

/**
 * Hides the owner's banner container (View.GONE) when a Zenvovel banner fails. Every other callback
 * does nothing.
 */
public final class ZenvovelBannerListener implements BannerAd.Listener {
    public final BannerState owner;

    public ZenvovelBannerListener(BannerState owner) {
        this.owner = owner;
    }

    @Override
    public final void onBannerClicked(BannerAd bannerAd) {
    }

    @Override
    public final void onBannerFailed(BannerAd bannerAd, AdError adError) {
        owner.container.setVisibility(8);
    }

    @Override
    public final void onBannerLoaded(BannerAd bannerAd) {
    }
}
