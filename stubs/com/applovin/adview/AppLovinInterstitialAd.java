// Stand-in for AppLovin SDK's AppLovinInterstitialAd
package com.applovin.adview;

import android.content.Context;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        // Ignores both arguments, while AppLovin binds the dialog to the given SDK and context.
        return new AppLovinInterstitialAdDialog();
    }
}
