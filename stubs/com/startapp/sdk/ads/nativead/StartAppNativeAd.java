// Stand-in for Start.io SDK's StartAppNativeAd (load keeps its listener; no ads)
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public AdEventListener listener;

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(AdEventListener listener) {
        this.listener = listener;
        return false;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>();
    }
}
