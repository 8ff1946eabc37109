// Stand-in for AppLovin MAX's MaxAdView (nothing loads)
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing here; MAX's loadAd fetches an ad.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
