// Stand-in for AppLovin SDK's AppLovinAdSize
package com.applovin.sdk;

/**
 * These sizes hold no width or height, unlike AppLovin's, which report both.
 */
public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize LEADER = new AppLovinAdSize();
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
