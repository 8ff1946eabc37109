// Stand-in for Smaato SDK's Interstitial (load keeps its arguments; nothing loads)
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.repository.AdRequestParams;

public class Interstitial {
    public static EventListener lastListener;

    public static void loadAd(String adSpaceId, EventListener listener, AdRequestParams params) {
        // Unlike the SDK, no EventListener callback follows.
        lastListener = listener;
    }
}
