/*
 * Watches an AdMob banner in an AdSlot and reacts only to a load failure, by passing that slot to
 * AdDisplayHelper.bannerFailed.
 */
package ads;

import common.AdDisplayHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * A failed AdMob banner goes to AdDisplayHelper.bannerFailed (backup banner, else the
 * container hidden). Every other callback is a no-op.
 */
public final class AdMobBannerListener extends AdListener {
    public final int mode;
    /**
     * The slot whose banner this listener watches; it is passed unchanged to bannerFailed.
     */
    public final AdSlot owner;

    public AdMobBannerListener(AdSlot owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Both branches make the same bannerFailed call with the same owner, so mode 0 and every
        // other mode behave alike.
        switch (mode) {
            case 0: {
                AdDisplayHelper.bannerFailed(owner);
                break;
            }
            default: {
                AdDisplayHelper.bannerFailed(owner);
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
    }
}
