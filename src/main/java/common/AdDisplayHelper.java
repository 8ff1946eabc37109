package common;

import android.app.Activity;
import android.widget.RelativeLayout;
import ads.AdMobBannerListener;
import ads.BannerState;
import ads.BannerStore;
import ads.FacebookAdListener;
import ads.IronSourceBannerListener;
import ads.MaxAdViewListener;
import ads.ZenvovelBannerListener;
import ads2.AdLoader2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.zenvovel.ads.AdSize;
import com.zenvovel.ads.banner.BannerAd;

/** Where the app's data lives, and the banner and interstitial of the configured network. */
public class AdDisplayHelper {
    /** The JSON with "DATA", "More" and "Ads" (a setting: the launcher's -DdataUrl, tests' local server). */
    public static String dataUrl = "";
    private static int interstitialCalls;

    /** Starts the main and the backup network's SDK where it needs an app id. */
    public static void initialize(Activity activity) {
        initialize(activity, AdConfig.adNetwork, AdConfig.initAppId);
        initialize(activity, AdConfig.backupAdNetwork, AdConfig.initializeSdkBackupAds);
    }

    private static void initialize(Activity activity, String network, String appId) {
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
            default:
                break;
        }
    }

    /** The main network's banner in layout; ALIEN-M keeps the backup in AdLoader2.bannerParams for its failure. */
    public static void loadBanner(Activity activity, RelativeLayout layout) {
        BannerState slot = new BannerState(activity, layout, AdConfig.adNetwork, AdConfig.mainAdsBanner);
        switch (AdConfig.adNetwork) {
            case "ALIEN-M":
                AdLoader2.bannerParams = new BannerState(activity, layout, AdConfig.backupAdNetwork, AdConfig.backupAdsBanner);
                AdLoader2.loadBanner(activity, layout, AdConfig.mainAdsBanner);
                break;
            case "ADMOB":
                BannerStore.adMobView = new AdView(activity);
                BannerStore.adMobView.setAdUnitId(slot.adUnitId);
                BannerStore.adMobView.setAdSize(BannerStore.adSize(activity));
                layout.addView(BannerStore.adMobView);
                BannerStore.adMobView.setAdListener(new AdMobBannerListener(slot, 0));
                BannerStore.adMobView.loadAd(new AdRequest.Builder().build());
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                BannerStore.maxAdView = new com.applovin.mediation.ads.MaxAdView(slot.adUnitId, activity);
                BannerStore.maxAdView.setListener(new MaxAdViewListener(slot, 1));
                layout.addView(BannerStore.maxAdView);
                BannerStore.maxAdView.loadAd();
                break;
            case "FACEBOOK":
                BannerStore.facebookAdView = new com.facebook.ads.AdView(activity, slot.adUnitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                layout.addView(BannerStore.facebookAdView);
                BannerStore.facebookAdView.loadAd(BannerStore.facebookAdView.buildLoadAdConfig()
                        .withAdListener(new FacebookAdListener(slot, 1)).build());
                break;
            case "STARTAPP":
                layout.addView(new Banner(activity, new IronSourceBannerListener(slot)));
                break;
            case "IRON":
                BannerStore.ironSourceLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
                layout.addView(BannerStore.ironSourceLayout);
                BannerStore.ironSourceLayout.setBannerListener(new IronSourceBannerListener(slot));
                IronSource.loadBanner(BannerStore.ironSourceLayout, slot.adUnitId);
                break;
            case "ALIEN-V":
                com.bumptech.glide.e_2.b(activity, layout, slot.adUnitId);
                break;
            case "ZENVOVEL":
                BannerStore.zenvovelAd = new BannerAd(activity);
                BannerStore.zenvovelAd.setAdSize(AdSize.HEIGHT_50);
                BannerStore.zenvovelAd.setAdUnitId(slot.adUnitId);
                layout.addView(BannerStore.zenvovelAd);
                BannerStore.zenvovelAd.setListener(new ZenvovelBannerListener(slot));
                BannerStore.zenvovelAd.loadAd();
                break;
            default:
                break;
        }
    }

    /** Every interval-th call shows the loaded interstitial (ALIEN-M: Smaato, else its backup network). */
    public static void showInterstitial(Activity activity, int interval) {
        interstitialCalls++;
        if (interval > 0 && interstitialCalls % interval != 0) {
            return;
        }
        boolean alien = AdConfig.adNetwork.equals("ALIEN-M");
        AdLoader2.adSlot = new BannerState(activity, null, alien ? AdConfig.backupAdNetwork : AdConfig.adNetwork,
                alien ? AdConfig.backupInterstitialId : AdConfig.interstitialId);
        AdLoader2.showInterstitial(activity);
    }
}
