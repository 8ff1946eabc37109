/*
 * Listens to an AppLovin banner load and passes its slot to AdDisplayHelper.bannerFailed when the
 * load fails; a received ad needs no action.
 */
package ads;

import common.AdDisplayHelper;

import com.applovin.sdk.AppLovinAd;

/** AppLovin banner: a failure goes to AdDisplayHelper.bannerFailed. */
public class AppLovinBannerListener implements com.applovin.sdk.AppLovinAdLoadListener {
    public final AdSlot owner;

    /**
     * The mode argument is accepted but not stored.
     */
    public AppLovinBannerListener(AdSlot owner, int mode) {
        this.owner = owner;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AdDisplayHelper.bannerFailed(owner);
    }
}
