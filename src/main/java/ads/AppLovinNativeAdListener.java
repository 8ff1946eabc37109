/*
 * Handles AppLovin MAX native callbacks. On load, it destroys the AdMob native and the MAX ad held
 * in NativeAdManager, records the new MaxAd there, and puts the rendered view into the target's
 * container. On failure, it only calls an optional backup controller.
 * NativeAdManager.maxNativeAdLoader must be set whenever an earlier MaxAd exists, because that ad
 * is released through it.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Mode picks the target type: 0 NativeAdController, any other value AdSlot.
 */
public final class AppLovinNativeAdListener extends MaxNativeAdListener {
    public final Object target;
    public final int mode;
    /**
     * Null unless the caller assigns it; while it is null, a failed load changes nothing.
     */
    public NativeAdController backup;

    // mode selects which holder type target is
    public AppLovinNativeAdListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    /**
     * With a backup, a load failure loads its native; otherwise the container is left unchanged.
     */
    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        // The controller's onFailedToReceiveAd never reads its Ad argument, so passing null is
        // enough to start a load from the controller's own configured network.
        if (backup != null) {
            backup.onFailedToReceiveAd(null);
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        switch (mode) {
            case 0: {
                // The AdMob native is destroyed so that only the new MAX ad stays live, whichever
                // network loaded before.
                if (NativeAdManager.admobNativeAd != null) {
                    NativeAdManager.admobNativeAd.destroy();
                }
                if (NativeAdManager.maxAd != null) {
                    // The earlier MaxAd is released through the loader held in
                    // NativeAdManager.maxNativeAdLoader.
                    NativeAdManager.maxNativeAdLoader.destroy(NativeAdManager.maxAd);
                }
                // Stored only after the old ad is released, so the next load can destroy this one
                // through the same static loader.
                NativeAdManager.maxAd = maxAd;
                NativeAdController controller = (NativeAdController) target;
                // Cleared first, so the container shows only the new ad view and does not stack it
                // on an earlier one.
                controller.container.removeAllViews();
                controller.container.addView(maxNativeAdView);
                break;
            }
            // Modes 1, 2 and every other value repeat the mode 0 steps but cast target to AdSlot;
            // a target of the wrong type throws ClassCastException at that cast.
            case 1: {
                if (NativeAdManager.admobNativeAd != null) {
                    NativeAdManager.admobNativeAd.destroy();
                }
                if (NativeAdManager.maxAd != null) {
                    NativeAdManager.maxNativeAdLoader.destroy(NativeAdManager.maxAd);
                }
                NativeAdManager.maxAd = maxAd;
                AdSlot slot = (AdSlot) target;
                slot.container.removeAllViews();
                slot.container.addView(maxNativeAdView);
                break;
            }
            case 2: {
                if (NativeAdManager.admobNativeAd != null) {
                    NativeAdManager.admobNativeAd.destroy();
                }
                if (NativeAdManager.maxAd != null) {
                    NativeAdManager.maxNativeAdLoader.destroy(NativeAdManager.maxAd);
                }
                NativeAdManager.maxAd = maxAd;
                AdSlot slot = (AdSlot) target;
                slot.container.removeAllViews();
                slot.container.addView(maxNativeAdView);
                break;
            }
            default: {
                if (NativeAdManager.admobNativeAd != null) {
                    NativeAdManager.admobNativeAd.destroy();
                }
                if (NativeAdManager.maxAd != null) {
                    NativeAdManager.maxNativeAdLoader.destroy(NativeAdManager.maxAd);
                }
                NativeAdManager.maxAd = maxAd;
                AdSlot slot = (AdSlot) target;
                slot.container.removeAllViews();
                slot.container.addView(maxNativeAdView);
                break;
            }
        }
    }
}
