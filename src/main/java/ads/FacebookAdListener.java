package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/** Facebook banner: a failure hides the container. */
public class FacebookAdListener implements AdListener {
    public final BannerState owner;
    public final int mode;

    public FacebookAdListener(BannerState owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        owner.container.setVisibility(8);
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
