package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides the BannerState's container when an AdMob banner fails to load. Every other
 * callback is a no-op.
 */
public final class AdMobBannerListener extends AdListener {
    public final int mode;
    public final BannerState owner;

    public AdMobBannerListener(BannerState owner, int mode) {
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
        // Both branches do the same thing, so mode changes nothing here.
        switch (mode) {
            case 0: {
                owner.container.setVisibility(8);
                break;
            }
            default: {
                owner.container.setVisibility(8);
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
