// Stand-in for AppLovin SDK's AppLovinSdkUtils
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    /**
     * Always false, whatever the device.
     */
    public static boolean isTablet(Context context) {
        return false;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
