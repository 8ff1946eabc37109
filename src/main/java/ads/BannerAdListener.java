/*
 * Serves as the banner callback for two ad networks at once, IronSource and StartApp, and reacts
 * only to load failures by hiding the owning slot's container; every other event is left empty.
 */
package ads;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class BannerAdListener implements BannerListener, com.startapp.sdk.ads.banner.BannerListener {

    public final AdSlot host;

    public BannerAdListener(final AdSlot host) {
        this.host = host;
    }

    @Override
    public void onBannerAdLoaded() {
    }

    @Override
    public void onBannerAdLoadFailed(final IronSourceError error) {
        // Using View.GONE rather than INVISIBLE also removes the container's layout space, so the
        // failed banner leaves no gap.
        host.container.setVisibility(View.GONE);
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
    }

    @Override
    public void onReceiveAd(final View view) {
    }

    @Override
    public void onFailedToReceiveAd(final View view) {
        // StartApp's failure path mirrors the IronSource one, so the slot collapses whichever
        // network fails.
        host.container.setVisibility(View.GONE);
    }

    @Override
    public void onImpression(final View view) {
    }

    @Override
    public void onClick(final View view) {
    }
}
