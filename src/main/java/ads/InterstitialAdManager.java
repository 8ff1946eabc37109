/*
 * Starts an interstitial load on one network and keeps each network's loaded ad in static fields
 * that SmaatoAdLoader.showInterstitial reads. Before loading, every load method records two slots:
 * the main network in SmaatoAdLoader.adSlot, which picks the field the show path uses, and the
 * backup network in backup. The per-network load callbacks call loadBackup on failure. loadBackup
 * consumes backup once and loads that network through these same methods. Those calls pass empty
 * backup values, so when the backup fails too, the slot it reaches matches no network case.
 */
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
import ads.smaato.SmaatoAdLoader;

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
    /** The backup network's interstitial, loaded (once) when the main one fails. */
    public static AdSlot backup;

    /** The show path (SmaatoAdLoader.adSlot) reads this network's ad; the backup waits for its failure. */
    private static void slots(Activity activity, String network, String id, String backupNetwork, String backupId) {
        // adSlot is replaced as soon as a load starts, so the show path switches to this network
        // even before its ad arrives.
        SmaatoAdLoader.adSlot = new AdSlot(activity, null, network, id);
        // backup is overwritten on every load, backup loads included.
        backup = new AdSlot(activity, null, backupNetwork, backupId);
    }

    /** A main interstitial failed: the backup network's loads into the slot the show path reads. */
    public static void loadBackup() {
        // The slot is read and the field is cleared before anything loads. The backup therefore
        // runs at most once for each recorded slot, and the load method called below records a
        // fresh pair.
        AdSlot slot = backup;
        backup = null;
        // backup is null when no load has recorded one, or when an earlier failure has already
        // consumed it.
        if (slot == null) {
            return;
        }
        switch (slot.network) {
            // Backup loads pass empty backup arguments, so the new main network gets a backup slot
            // whose network matches none of these cases.
            case "GOOGLE-ADS": loadGoogleAds(slot.activity, "", slot.adUnitId, ""); break;
            case "ALIEN-V": loadAlienVungle(slot.activity, "", slot.adUnitId, ""); break;
            case "IRON": loadIronSource(slot.activity, "", slot.adUnitId, ""); break;
            case "ADMOB": loadAdmob(slot.activity, "", slot.adUnitId, "", "", "", "", "", ""); break;
            case "APPLOVIN-D": loadAppLovinDiscovery(slot.activity, "", slot.adUnitId, ""); break;
            case "APPLOVIN-M": loadAppLovinMax(slot.activity, "", slot.adUnitId, ""); break;
            case "FACEBOOK": loadFacebook(slot.activity, "", slot.adUnitId, ""); break;
            // StartApp loads without an ad unit id, so slot.adUnitId goes unused here.
            case "STARTAPP": loadStartApp(slot.activity, "", ""); break;
            case "ZENVOVEL":
                // ZENVOVEL has no load method of its own. It sets adSlot directly and never calls
                // slots, so backup stays null after this case.
                SmaatoAdLoader.adSlot = slot;
                zenvovelInterstitial = new com.zenvovel.ads.interstitial.InterstitialAd(slot.activity, slot.adUnitId);
                zenvovelInterstitial.loadAd();
                break;
            // An unmatched network name loads nothing, and the backup has already been cleared.
            default:
                break;
        }
    }

    public static void loadGoogleAds(Activity activity, String backupNetwork, String id, String backupId) {
        slots(activity, "GOOGLE-ADS", id, backupNetwork, backupId);
        AdManagerInterstitialAd.load(activity, id, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialLoadCallback());
    }

    public static void loadAlienVungle(Activity activity, String backupNetwork, String id, String backupId) {
        slots(activity, "ALIEN-V", id, backupNetwork, backupId);
        com.bumptech.glide.e_2.c(activity, id);
    }

    public static void loadIronSource(Activity activity, String backupNetwork, String id, String backupId) {
        slots(activity, "IRON", id, backupNetwork, backupId);
        // The loaded ad stays inside the IronSource SDK; the show path later passes
        // adSlot.adUnitId to IronSource.showInterstitial.
        IronSource.loadInterstitial();
    }

    public static void loadAdmob(Activity activity, String backupNetwork, String id, String backupId,
            String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        slots(activity, "ADMOB", id, backupNetwork, backupId);
        // The five keywords are added in order, exactly as given.
        AdRequest request = new AdRequest.Builder().addKeyword(keyword1).addKeyword(keyword2).addKeyword(keyword3)
                .addKeyword(keyword4).addKeyword(keyword5).build();
        // AdmobInterstitialLoadCallback either stores the result in admobInterstitial or calls
        // loadBackup.
        InterstitialAd.load(activity, id, request, new AdmobInterstitialLoadCallback());
    }

    public static void loadAppLovinDiscovery(Activity activity, String backupNetwork, String id, String backupId) {
        slots(activity, "APPLOVIN-D", id, backupNetwork, backupId);
        // id is only recorded in adSlot. The next interstitial comes from the shared ad service
        // and reaches appLovinAd through the listener, and the dialog created below renders it at
        // show time.
        AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinInterstitialListener(7));
        appLovinDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
    }

    public static void loadAppLovinMax(Activity activity, String backupNetwork, String id, String backupId) {
        slots(activity, "APPLOVIN-M", id, backupNetwork, backupId);
        // Any earlier MAX interstitial is replaced. The APPLOVIN-M show path uses this field
        // directly, so this load must run before that network is shown.
        appLovinMaxInterstitial = new MaxInterstitialAd(id, activity);
        appLovinMaxInterstitial.loadAd();
    }

    public static void loadFacebook(Activity activity, String backupNetwork, String id, String backupId) {
        slots(activity, "FACEBOOK", id, backupNetwork, backupId);
        // The show path calls show only once isAdLoaded returns true, so an ad that is still
        // loading is skipped.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, id);
        facebookInterstitial.loadAd();
    }

    public static void loadStartApp(Activity activity, String backupNetwork, String backupId) {
        // StartApp loads without an ad unit id, so adSlot is recorded without a real one.
        slots(activity, "STARTAPP", "", backupNetwork, backupId);
        startAppInterstitial = new StartAppAd(activity);
        // StartAppLoadListener calls loadBackup on failure; on success the ad stays inside
        // startAppInterstitial.
        startAppInterstitial.loadAd(new StartAppLoadListener(2));
    }
}
