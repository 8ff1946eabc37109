// Stand-in for Smaato SDK's NativeAd (load keeps its arguments; nothing loads)
package com.smaato.sdk.nativead;

import com.smaato.sdk.core.lifecycle.Lifecycling;

public class NativeAd {
    public static Listener lastListener;

    public static void loadAd(Lifecycling lifecycling, NativeAdRequest request, Listener listener) {
        // No Listener callback ever fires here, unlike the SDK.
        lastListener = listener;
    }

    public interface Listener {
        void onAdLoaded(NativeAd ad, NativeAdRenderer renderer);

        void onAdFailedToLoad(NativeAd ad, NativeAdError error);

        void onAdImpressed(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onTtlExpired(NativeAd ad);
    }
}
