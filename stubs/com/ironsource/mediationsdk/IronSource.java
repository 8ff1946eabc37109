// Stand-in for ironSource's IronSource facade (keeps settings; nothing loads or shows)
package com.ironsource.mediationsdk;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class IronSource {
    public static String appKey;
    public static boolean consent;
    public static final Map<String, String> metaData = new HashMap<>();

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setConsent(boolean value) {
        consent = value;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static boolean isInterstitialPlacementCapped(String placement) {
        // Always false here, so no placement ever counts as capped; the library checks the
        // placement's capping settings.
        return false;
    }

    public static void loadInterstitial() {
    }

    public static void showInterstitial(String placement) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }
}
