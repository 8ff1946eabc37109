/*
 * One object serves both networks, and a banner failure from either StartApp or ironSource sends
 * the AdSlot to AdDisplayHelper.bannerFailed; every other callback does nothing.
 */
package ads;

import common.AdDisplayHelper;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.startapp.sdk.ads.banner.BannerListener;

/**
 * Implements both the StartApp and the ironSource banner listener, so one object can serve a
 * AdSlot for either network.
 */
public final class IronSourceBannerListener implements BannerListener, com.ironsource.mediationsdk.sdk.BannerListener {
    public final AdSlot owner;

    public IronSourceBannerListener(AdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onBannerAdClicked() {
    }

    @Override
    public final void onBannerAdLeftApplication() {
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        // ironSource failure path; the error is not read, and only the slot is passed on.
        AdDisplayHelper.bannerFailed(owner);
    }

    @Override
    public final void onBannerAdLoaded() {
    }

    @Override
    public final void onBannerAdScreenDismissed() {
    }

    @Override
    public final void onBannerAdScreenPresented() {
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onFailedToReceiveAd(View view) {
        // StartApp failure path, routed to the same bannerFailed call so that a failure on either
        // network ends the same way.
        AdDisplayHelper.bannerFailed(owner);
    }

    @Override
    public final void onImpression(View view) {
    }

    @Override
    public final void onReceiveAd(View view) {
    }
}
