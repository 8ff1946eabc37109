// Stand-in for Start.io SDK's StartAppSDK (keeps the app id and the consent)
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String appId;
    public static boolean consent;

    /**
     * Only stores the id, unlike Start.io's init.
     */
    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean value) {
        consent = value;
    }
}
