/*
 * Puts a loaded Zenvovel native view into the controller's container and replaces whatever the
 * container held. A failed load leaves the container as it was and tries no backup.
 */
package ads;

import android.view.View;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

/** Zenvovel native: the ad's view goes into the controller's container. */
public class ZenvovelNativeListener implements GoogleNativeAd.Listener {
    public final NativeAdController controller;

    public ZenvovelNativeListener(NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onNativeLoaded(View view) {
        controller.container.removeAllViews();
        controller.container.addView(view);
    }

    @Override
    public void onNativeFailed(AdError error) {
    }
}
