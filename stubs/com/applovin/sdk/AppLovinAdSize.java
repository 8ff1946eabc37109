// Stand-in for AppLovin SDK's AppLovinAdSize
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize("BANNER");
    public static final AppLovinAdSize LEADER = new AppLovinAdSize("LEADER");
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize("INTER");
    public final String label;

    private AppLovinAdSize(String label) {
        this.label = label;
    }
}
