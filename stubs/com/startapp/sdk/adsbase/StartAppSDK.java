// Stand-in for Start.io SDK's StartAppSDK (keeps the consent)
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static boolean consent;

    public static void setUserConsent(Context context, String type, long timestamp, boolean value) {
        consent = value;
    }
}
