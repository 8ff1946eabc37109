package ads;

import com.applovin.sdk.AppLovinAd;

/** AppLovin banner: a failure hides the container. */
public class AppLovinAdLoadListener implements com.applovin.sdk.AppLovinAdLoadListener {
    public final BannerState owner;
    public final int mode;

    public AppLovinAdLoadListener(BannerState owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        owner.container.setVisibility(8);
    }
}
