// Stand-in for AlienDroid ads' AppLovin custom-event interstitial adapter
package com.aliendroid.alienads.config;

public class AppLovinCustomEventInterstitial {
}
