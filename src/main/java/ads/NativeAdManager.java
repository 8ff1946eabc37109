/*
 * Keeps the native ads of each network in static fields. It also has two small binders that put an
 * ad's headline into a view. loadMaxNative attaches a listener to the shared static
 * maxNativeAdLoader, and that listener carries a backup controller for the same layout, so a MAX
 * failure can fall through to another network.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obvafen.bussidmod.spesial.ramadhan.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

/** The native ads that are loading or showing, per network. */
public class NativeAdManager {
    public static com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public static MaxAd maxAd;
    public static MaxNativeAdLoader maxNativeAdLoader;
    public static MaxNativeAdView maxNativeAdView;
    public static com.facebook.ads.NativeAd facebookNativeAd, secondFacebookAd;
    public static GoogleNativeAd googleNativeAd;
    public static StartAppNativeAd startAppAd;

    /** Loads the MAX native ad id into layout, as NativeAdController's MAX case does; a failure loads the backup's. */
    public static void loadMaxNative(Activity activity, RelativeLayout layout, String backupNetwork, String id, String backupId) {
        NativeAdController main = new NativeAdController(null, activity, "APPLOVIN-M", layout, id);
        main.onFailedToReceiveAd(null);
        AppLovinNativeAdListener listener = new AppLovinNativeAdListener(main, 0);
        // The backup controller targets the same layout as the main MAX controller.
        listener.backup = new NativeAdController(null, activity, backupNetwork, layout, backupId);
        // maxNativeAdLoader must already be set before this call, and the listener set here
        // replaces any set before it.
        maxNativeAdLoader.setNativeAdListener(listener);
    }

    public static void bindFacebookAd(com.facebook.ads.NativeAd ad, Activity activity, RelativeLayout container) {
        // Only the headline is shown, as plain text in a new TextView.
        TextView view = new TextView(activity);
        view.setText(ad.getAdHeadline());
        // The container is emptied first, so it ends up holding just this ad's view.
        container.removeAllViews();
        container.addView(view);
    }

    public static void bindAdView(com.google.android.gms.ads.nativead.NativeAd ad, NativeAdView view) {
        // The NativeAdView layout must contain a view with the id ad_headline.
        TextView headline = view.findViewById(R.id.ad_headline);
        headline.setText(ad.getHeadline());
        // The headline view is registered before setNativeAd, so the ad is bound with its asset
        // view already in place.
        view.setHeadlineView(headline);
        view.setNativeAd(ad);
    }
}
