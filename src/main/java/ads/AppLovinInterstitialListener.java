/*
 * Stores a received AppLovin interstitial in InterstitialAdManager.appLovinAd, where the
 * APPLOVIN-D show path reads it, and starts the backup load on failure.
 */
package ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/** Keeps the AppLovin interstitial that arrived (type 7); a failure loads the backup network's. */
public class AppLovinInterstitialListener implements AppLovinAdLoadListener {
    /**
     * The type argument is ignored.
     */
    public AppLovinInterstitialListener(int type) {
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        InterstitialAdManager.appLovinAd = ad;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        InterstitialAdManager.loadBackup();
    }
}
