// Stand-in for AppLovin SDK's AppLovinSdkConfiguration
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
