/*
 * Reacts to a StartApp interstitial load: success needs no action, and failure starts the one-shot
 * backup load.
 */
package ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** StartApp interstitial load (type 2): the ad stays in its StartAppAd; a failure loads the backup network's. */
public class StartAppLoadListener implements AdEventListener {
    /**
     * The type argument is ignored.
     */
    public StartAppLoadListener(int type) {
    }

    @Override
    public void onReceiveAd(Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        InterstitialAdManager.loadBackup();
    }
}
