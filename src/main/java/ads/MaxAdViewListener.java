/*
 * Listens to an AppLovin MAX banner and hands its slot to AdDisplayHelper.bannerFailed when the
 * load fails; a successful load needs no action.
 */
package ads;

import common.AdDisplayHelper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/** AppLovin MAX banner: a failure goes to AdDisplayHelper.bannerFailed. */
public class MaxAdViewListener implements MaxAdViewAdListener {
    public final AdSlot owner;

    /**
     * The mode argument is accepted but not stored.
     */
    public MaxAdViewListener(AdSlot owner, int mode) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AdDisplayHelper.bannerFailed(owner);
    }
}
