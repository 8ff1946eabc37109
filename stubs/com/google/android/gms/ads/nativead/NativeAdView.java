// Stand-in for Google Mobile Ads' NativeAdView
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAd nativeAd;
    public View headlineView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stores the ad; no impression tracking is registered.
        this.nativeAd = nativeAd;
    }
}
