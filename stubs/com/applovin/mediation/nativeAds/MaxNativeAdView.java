// Stand-in for AppLovin MAX's MaxNativeAdView
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public final MaxNativeAdViewBinder binder;

    /**
     * Only keeps the binder, unlike the AppLovin view, which inflates the binder's layout here.
     */
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
    }
}
