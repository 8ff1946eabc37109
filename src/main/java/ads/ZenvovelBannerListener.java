/*
 * Links a Zenvovel banner to its AdSlot, so that a failed load takes the same banner-failure path
 * used by the AdMob and ironSource listeners.
 */
package ads;

import common.AdDisplayHelper;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.banner.BannerAd;

/**
 * A failed Zenvovel banner goes to AdDisplayHelper.bannerFailed. Every other callback
 * does nothing.
 */
public final class ZenvovelBannerListener implements BannerAd.Listener {
    public final AdSlot owner;

    public ZenvovelBannerListener(AdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onBannerClicked(BannerAd bannerAd) {
    }

    @Override
    public final void onBannerFailed(BannerAd bannerAd, AdError adError) {
        // Neither bannerAd nor adError is read; only the owning slot is passed on.
        AdDisplayHelper.bannerFailed(owner);
    }

    @Override
    public final void onBannerLoaded(BannerAd bannerAd) {
    }
}
