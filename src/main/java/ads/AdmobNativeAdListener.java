/*
 * Reacts to a failed AdMob native load by handing the same layout to a controller built for the
 * backup network and ad unit id.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** AdMob native failed on the main screen: the backup network's native loads into the same layout. */
public class AdmobNativeAdListener extends AdListener {
    public final NativeAdController backup;

    public AdmobNativeAdListener(Activity activity, RelativeLayout layout, String backupNetwork, String backupId) {
        // The backup controller is built once, at construction, and the same one is used each time
        // the failure callback fires.
        this.backup = new NativeAdController(null, activity, backupNetwork, layout, backupId);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The AdMob error is not forwarded; the backup controller receives null.
        backup.onFailedToReceiveAd(null);
    }
}
