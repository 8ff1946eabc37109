// Stand-in for Google Ad Manager's AdManagerInterstitialAd (load keeps its arguments; nothing loads)
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

public abstract class AdManagerInterstitialAd {
    public static AdManagerInterstitialAdLoadCallback lastCallback;

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        // Only keeps the callback; it is never called.
        lastCallback = callback;
    }

    public abstract void show(Activity activity);
}
