// Stand-in for Zenvovel Ads' GoogleNativeAd (nothing loads)
package com.zenvovel.ads.natives;

import android.app.Activity;
import android.view.View;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.zenvovel.ads.AdError;

public class GoogleNativeAd {
    public final String adUnitId;
    public final Listener listener;
    public NativeAdOptions options;

    public GoogleNativeAd(Activity activity, String adUnitId, Listener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void load() {
    }

    public void withNativeAdOptions(NativeAdOptions options) {
        this.options = options;
    }

    public interface Listener {
        void onNativeLoaded(View view);

        void onNativeFailed(AdError error);
    }
}
