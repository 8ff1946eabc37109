// Stand-in for AppLovin SDK's AppLovinSdk (initialization keeps its listener; nothing is called)
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();
    public static SdkInitializationListener initListener;

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only keeps the listener; the real SDK initializes and calls it.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        initListener = listener;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
