// Stand-in for the Smaato SDK entry point: keeps its arguments, starts nothing.
package com.smaato.sdk.core;

import android.app.Application;

public final class SmaatoSdk {
    public static Application application;
    public static Config config;
    public static String publisherId;
    public static boolean gpsEnabled;

    public static void init(Application app, Config cfg, String id) {
        application = app;
        config = cfg;
        publisherId = id;
    }

    public static void setGPSEnabled(boolean enabled) {
        gpsEnabled = enabled;
    }
}
