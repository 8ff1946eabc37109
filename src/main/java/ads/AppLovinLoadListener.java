package ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/** Keeps the AppLovin interstitial that arrived (type 7: the ALIEN-M backup). */
public class AppLovinLoadListener implements AppLovinAdLoadListener {
    public final int type;

    public AppLovinLoadListener(int type) {
        this.type = type;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        InterstitialAdManager.appLovinAd = ad;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
    }
}
