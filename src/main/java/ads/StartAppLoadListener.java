package ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** StartApp interstitial load (type 2: the ALIEN-M backup): the ad stays in its StartAppAd. */
public class StartAppLoadListener implements AdEventListener {
    public final int type;

    public StartAppLoadListener(int type) {
        this.type = type;
    }

    @Override
    public void onReceiveAd(Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
