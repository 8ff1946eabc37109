// Stand-in for Smaato SDK's SmaatoSdk (keeps the COPPA flag)
package com.smaato.sdk.core;

import android.app.Application;

public final class SmaatoSdk {
    private static volatile boolean coppa;

    public static void setCoppa(boolean value) {
        coppa = value;
    }

    public static boolean getCoppa() {
        return coppa;
    }

    public static Application application;
    public static Config config;
    public static String publisherId;
    public static boolean gpsEnabled;

    /**
     * Only stores the arguments, unlike SmaatoSdk, whose init starts the SDK.
     */
    public static void init(Application app, Config cfg, String id) {
        application = app;
        config = cfg;
        publisherId = id;
    }

    public static String getPublisherId() {
        return publisherId;
    }

    public static void setGPSEnabled(boolean enabled) {
        gpsEnabled = enabled;
    }
}
