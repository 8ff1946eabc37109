// Stand-in for AlienDroid ads' AppLovin custom-event banner adapter
package com.aliendroid.alienads.config;

public class AppLovinCustomEventBanner {
}
