/*
 * Keeps the latest banner view built for each network in static fields, so SmaatoBannerListener
 * can destroy the fallback banner once a Smaato banner loads. Each fallback build overwrites the
 * field for its own network.
 */
package ads;

import android.app.Activity;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.zenvovel.ads.banner.BannerAd;

/** The banner views that are showing, per network. */
public class BannerStore {
    public static AdView adMobView;
    public static AdManagerAdView adManagerView;
    public static AppLovinAdView appLovinAdView;
    public static MaxAdView maxAdView;
    public static com.facebook.ads.AdView facebookAdView;
    public static IronSourceBannerLayout ironSourceLayout;
    public static BannerAd zenvovelAd;

    public static AdSize adSize(Activity activity) {
        // Every activity gets the fixed standard banner size; the activity is never consulted.
        return AdSize.BANNER;
    }
}
