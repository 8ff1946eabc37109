package ads;

import android.app.Activity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

/** The interstitials that are loaded, per network, and their loads (the main network's). */
public class InterstitialAdManager {
    public static InterstitialAd admobInterstitial;
    public static AdManagerInterstitialAd googleAdsInterstitial;
    public static AppLovinInterstitialAdDialog appLovinDialog;
    public static AppLovinAd appLovinAd;
    public static MaxInterstitialAd appLovinMaxInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial;
    public static StartAppAd startAppInterstitial;

    public static void loadGoogleAds(Activity activity, String backupNetwork, String id, String backupId) {
        AdManagerInterstitialAd.load(activity, id, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialLoadCallback());
    }

    public static void loadAlienVungle(Activity activity, String backupNetwork, String id, String backupId) {
        com.bumptech.glide.e_2.c(activity, id);
    }

    public static void loadIronSource(Activity activity, String backupNetwork, String id, String backupId) {
        IronSource.loadInterstitial();
    }

    public static void loadAdmob(Activity activity, String backupNetwork, String id, String backupId,
            String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        AdRequest request = new AdRequest.Builder().addKeyword(keyword1).addKeyword(keyword2).addKeyword(keyword3)
                .addKeyword(keyword4).addKeyword(keyword5).build();
        InterstitialAd.load(activity, id, request, new InterstitialLoadCallback2());
    }

    public static void loadAppLovinDiscovery(Activity activity, String backupNetwork, String id, String backupId) {
        AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinLoadListener(7));
        appLovinDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
    }

    public static void loadAppLovinMax(Activity activity, String backupNetwork, String id, String backupId) {
        appLovinMaxInterstitial = new MaxInterstitialAd(id, activity);
        appLovinMaxInterstitial.loadAd();
    }

    public static void loadFacebook(Activity activity, String backupNetwork, String id, String backupId) {
        facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, id);
        facebookInterstitial.loadAd();
    }

    public static void loadStartApp(Activity activity, String backupNetwork, String backupId) {
        startAppInterstitial = new StartAppAd(activity);
        startAppInterstitial.loadAd(new StartAppLoadListener(2));
    }
}
