// Stand-in for AppLovin SDK's AppLovinAdView (nothing loads)
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout {
    public final AppLovinAdSize size;
    public AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Empty here, so the stored listener is never called; AppLovin's view requests an ad and
     * reports the result to it.
     */
    public void loadNextAd() {
    }

    /**
     * Releases nothing in this stub.
     */
    public void destroy() {
    }
}
