package ads;

import com.obvafen.bussidmod.spesial.ramadhan.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Receives a loaded AdMob native ad, keeps it as the only one in NativeAdManager and shows it in the
 * controller's container.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdController controller;

    public NativeAdLoadedHandler(NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous ad is destroyed before its only reference here is overwritten.
        if (NativeAdManager.admobNativeAd != null) {
            NativeAdManager.admobNativeAd.destroy();
        }
        NativeAdManager.admobNativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) controller.activity.getLayoutInflater().inflate(R.layout.admob_small_rectangle_native, null);
        NativeAdManager.bindAdView(nativeAd, adView);
        // Clearing first leaves exactly one ad view in the container.
        controller.container.removeAllViews();
        controller.container.addView(adView);
    }
}
