// Stand-in for Google Mobile Ads' NativeAd
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
