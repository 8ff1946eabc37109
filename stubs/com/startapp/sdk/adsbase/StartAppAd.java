// Stand-in for Start.io SDK's StartAppAd (load keeps its listener; nothing loads or shows)
package com.startapp.sdk.adsbase;

import android.content.Context;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public AdEventListener listener;

    public StartAppAd(Context context) {
    }

    public boolean loadAd(AdEventListener listener) {
        this.listener = listener;
        return false;
    }

    /**
     * Displays no ad, unlike Start.io's showAd.
     */
    public static void showAd(Context context) {
    }
}
