/*
 * Static ad plumbing driven by AdConfig. initialize starts each configured network's SDK, and
 * loadBanner places a banner with a backup slot kept in SmaatoAdLoader.bannerFallback.
 * bannerFailed either moves on to that backup or hides the container. showInterstitial throttles
 * interstitials with a call counter. bannerFallback and interstitialCalls are static state shared
 * across all activities.
 */
package common;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import ads.AdSlot;
import ads.smaato.SmaatoAdLoader;
import ads.smaato.SmaatoBannerListener;
import adconfig.AdIds;
import app.ads.AdsManager;
import com.aliendroid.alienads.MyApplication;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

/** Where the app's data lives, and the banner and interstitial of the configured network. */
public class AdDisplayHelper {
    /** The JSON with "DATA", "More" and "Ads" (a setting: the launcher's -DdataUrl, tests' local server). */
    public static String dataUrl = "";
    /**
     * Counts every showInterstitial call for the life of the process, including calls that show
     * nothing.
     */
    private static int interstitialCalls;

    /** Starts the main and the backup network's SDK where it needs an app id. */
    public static void initialize(Activity activity) {
        // The main network goes first, then the backup; if both name the same network, its SDK is
        // started twice with the two app ids.
        initialize(activity, AdConfig.adNetwork, AdConfig.initAppId);
        initialize(activity, AdConfig.backupAdNetwork, AdConfig.initializeSdkBackupAds);
    }

    private static void initialize(Activity activity, String network, String appId) {
        // A null network throws NullPointerException from the string switch, while the empty
        // default and any unknown name do nothing.
        switch (network) {
            case "IRON":
                IronSource.init(activity, appId);
                break;
            case "STARTAPP":
                StartAppSDK.init(activity, appId, false);
                break;
            case "ALIEN-V":
                com.bumptech.glide.e_2.d(activity, appId);
                break;
            case "ALIEN-M":
                AdIds.publisherId = appId;
                // activity.getApplication() must be a MyApplication, or the cast throws
                // ClassCastException.
                new AdsManager((MyApplication) activity.getApplication());
                AdsManager.initSmaato();
                break;
            default:
                break;
        }
    }

    /** The main network's banner in layout; SmaatoAdLoader.bannerFallback keeps the backup for its failure. */
    public static void loadBanner(Activity activity, RelativeLayout layout) {
        // The backup slot is built before either branch, so both branches leave it as
        // bannerFallback once the main banner has been requested.
        AdSlot backup = new AdSlot(activity, layout, AdConfig.backupAdNetwork, AdConfig.backupAdsBanner);
        // For ALIEN-M, the main banner loads directly through Smaato; any other network goes
        // through the listener's failure path below.
        if (AdConfig.adNetwork.equals("ALIEN-M")) {
            SmaatoAdLoader.bannerFallback = backup;
            SmaatoAdLoader.loadBanner(activity, layout, AdConfig.mainAdsBanner);
            return;
        }
        // built as the Smaato listener builds the banner of bannerFallback' network
        SmaatoAdLoader.bannerFallback = new AdSlot(activity, layout, AdConfig.adNetwork, AdConfig.mainAdsBanner);
        new SmaatoBannerListener(activity, layout, AdConfig.mainAdsBanner).onAdFailedToLoad(null, null);
        // Restoring the backup after the call keeps the main slot as the fallback only while the
        // listener builds it, so a later failure of the main banner finds the backup.
        SmaatoAdLoader.bannerFallback = backup;
    }

    /** A banner failed: the backup network's banner follows, or the container hides when the backup failed. */
    public static void bannerFailed(AdSlot failed) {
        // The container hides when no fallback exists or when the failed slot is itself the
        // fallback, which keeps a failed backup from being tried again.
        if (SmaatoAdLoader.bannerFallback == null || SmaatoAdLoader.bannerFallback == failed) {
            failed.container.setVisibility(View.GONE);
        } else {
            // Reuses the failed slot's activity, container and ad unit; the banner that gets built
            // comes from bannerFallback, as in loadBanner.
            new SmaatoBannerListener(failed.activity, failed.container, failed.adUnitId).onAdFailedToLoad(null, null);
        }
    }

    /** Every interval-th call shows the kept interstitial of SmaatoAdLoader.adSlot (ALIEN-M: Smaato first). */
    public static void showInterstitial(Activity activity, int interval) {
        interstitialCalls++;
        // The counter is incremented before the check. With an interval of 3, calls 1 and 2 return
        // and call 3 shows, then calls 6 and 9. An interval of 0 or less shows on every call.
        if (interval > 0 && interstitialCalls % interval != 0) {
            return;
        }
        SmaatoAdLoader.showInterstitial(activity);
    }
}
