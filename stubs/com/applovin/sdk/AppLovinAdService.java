// Stand-in for AppLovin SDK's AppLovinAdService (nothing loads)
package com.applovin.sdk;

public class AppLovinAdService {
    public AppLovinAdLoadListener lastListener;

    /**
     * Never calls the listener.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        lastListener = listener;
    }
}
