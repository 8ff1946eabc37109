package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/** AppLovin MAX banner: a failure hides the container. */
public class MaxAdViewListener implements MaxAdViewAdListener {
    public final BannerState owner;
    public final int mode;

    public MaxAdViewListener(BannerState owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.container.setVisibility(8);
    }
}
