/*
 * Bundles the activity, target layout, network name and ad unit id of one ad placement, so loaders
 * and fallback code can pass a single object between them.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** A network, its ad unit, and the container its ad goes into (the backup banner, native or interstitial slot). */
public class AdSlot {
    public final Activity activity;
    public final RelativeLayout container;
    public final String network;
    public final String adUnitId;

    public AdSlot(Activity activity, RelativeLayout container, String network, String adUnitId) {
        this.activity = activity;
        this.container = container;
        this.network = network;
        this.adUnitId = adUnitId;
    }

    /** The same slot as the listener target that native loaders take. */
    public NativeAdController controller() {
        // Each call builds a new controller from the slot's activity, container and ad unit id;
        // the slot's network string is not passed to it.
        return new NativeAdController(null, activity, null, container, adUnitId);
    }
}
