// Stand-in for AppLovin SDK's AppLovinPrivacySettings (keeps the flags)
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static boolean ageRestricted;
    public static boolean userConsent;

    /**
     * The context is ignored here, unlike AppLovin, which stores the setting through it.
     */
    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        ageRestricted = value;
    }

    public static void setHasUserConsent(boolean value, Context context) {
        userConsent = value;
    }
}
