// Stand-in for AppLovin MAX's MaxNativeAdLoader (nothing loads)
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    public final String adUnitId;
    public MaxAdRevenueListener revenueListener;
    public MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    /**
     * Does nothing; MAX loads a native ad into the view.
     */
    public void loadAd(MaxNativeAdView view) {
    }

    public void destroy(MaxAd ad) {
    }
}
