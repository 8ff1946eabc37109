/*
 * Listens to a Facebook banner and hands its slot to AdDisplayHelper.bannerFailed on error. Load,
 * click and impression events are ignored.
 */
package ads;

import common.AdDisplayHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/** Facebook banner: a failure goes to AdDisplayHelper.bannerFailed. */
public class FacebookAdListener implements AdListener {
    public final AdSlot owner;

    /**
     * The mode argument is accepted but not stored.
     */
    public FacebookAdListener(AdSlot owner, int mode) {
        this.owner = owner;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdDisplayHelper.bannerFailed(owner);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
