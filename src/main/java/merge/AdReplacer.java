/*
 * Compares by reference, not equals, so an ad equal to oldAd but a different object passes through
 * unchanged.
 */
package merge;

import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.vast.model.Ad;

/**
 * Maps the old ad to the new one and every other ad to itself.
 */
public final class AdReplacer implements Function<Ad, Ad> {
    public final Ad oldAd;
    public final Ad newAd;

    public AdReplacer(Ad oldAd, Ad newAd) {
        this.oldAd = oldAd;
        this.newAd = newAd;
    }

    @Override
    public Ad apply(Ad ad) {
        return ad == oldAd ? newAd : ad;
    }
}
