/*
 * Forwards each AdMob native ad that loads to a new NativeAdLoadedHandler, which always works on
 * the one controller built for this layout.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.nativead.NativeAd;

/** AdMob native loaded on the main screen: shown as NativeAdLoadedHandler does. */
public class AdmobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdController controller;

    public AdmobNativeLoadedListener(Activity activity, RelativeLayout layout, String backupNetwork) {
        // The controller is given the backup network name but no ad unit id.
        this.controller = new NativeAdController(null, activity, backupNetwork, layout, null);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A fresh handler is created for every loaded ad, but all of them share the controller
        // built in the constructor.
        new NativeAdLoadedHandler(controller).onNativeAdLoaded(nativeAd);
    }
}
