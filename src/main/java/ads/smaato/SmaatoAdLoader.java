/*
 * Loads Smaato interstitials, natives and banners, and shows whichever interstitial is available.
 * showInterstitial prefers the Smaato ad in interstitialAd; otherwise it switches on
 * adSlot.network to the ad fields of InterstitialAdManager, whose load methods record adSlot. A
 * failed Smaato banner goes to SmaatoBannerListener, which builds the network named in
 * bannerFallback. All state is static and shared, so each new load overwrites what the one before
 * it recorded.
 */
package ads.smaato;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.IronSource;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.lifecycle.Lifecycling;
import com.smaato.sdk.core.repository.AdRequestParams;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.startapp.sdk.adsbase.StartAppAd;

import ads.AdSlot;
import ads.InterstitialAdManager;

import app.ads.AdsManager;

/**
 * Shared static state for loading and showing ads. adSlot selects the fallback network used when
 * no Smaato interstitial is held.
 */
public abstract class SmaatoAdLoader {

    public static AdsManager adConfig;
    /**
     * showInterstitial checks this first; while it is non-null it wins over every fallback
     * network.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Set by every InterstitialAdManager load and by a ZENVOVEL backup load; its network picks the
     * case in showInterstitial and its activity hosts the fallback ad.
     */
    public static AdSlot adSlot;
    public static AdSlot nativeFallback;
    /**
     * SmaatoBannerListener reads this both to destroy and to build the fallback banner, so for a
     * build it must carry a container.
     */
    public static AdSlot bannerFallback;

    /**
     * Load errors are printed and swallowed, so the caller never sees a failure and interstitialAd
     * is left as it was.
     */
    public static void loadInterstitial(String zoneId) {
        try {
            // The listener receives the ad or the error later. Only exceptions thrown
            // synchronously by loadAd reach the catch.
            Interstitial.loadAd(zoneId, new SmaatoInterstitialListener(), AdRequestParams.builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadNative(Activity activity, RelativeLayout layout, String zoneId) {
        // A new listener for each call carries the activity and the layout that the native ad is
        // shown in.
        SmaatoNativeListener nativeAdLoadedListener = new SmaatoNativeListener(activity, layout);
        // Unlike the interstitial and banner loads, this method has no try/catch, so exceptions
        // from building or loading the request reach the caller.
        NativeAdRequest nativeAdRequest = NativeAdRequest.builder()
                .adSpaceId(zoneId)
                .build();

        // Lifecycling.of(activity) ties the native request to the lifecycle of this activity.
        NativeAd.loadAd(Lifecycling.of(activity), nativeAdRequest, nativeAdLoadedListener);
    }

    /**
     * Shows the Smaato interstitial when one is held, otherwise the interstitial of adSlot's
     * network. A null adSlot or an unmatched network shows nothing.
     */
    public static void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.setBackgroundColor(Color.BLACK);
            interstitialAd.showAd(activity);
        } else {

            // Fall back to the interstitial of the configured network
            if (adSlot != null) {
                switch (adSlot.network)
                {
                    // Fallback ads are shown in adSlot.activity, not in the activity passed to
                    // this method.
                    case "ADMOB":
                        if(InterstitialAdManager.admobInterstitial !=null) {
                            InterstitialAdManager.admobInterstitial.show(adSlot.activity);
                        }
                        break;
                    case "GOOGLE-ADS":
                        if(InterstitialAdManager.googleAdsInterstitial !=null) {
                            InterstitialAdManager.googleAdsInterstitial.show(adSlot.activity);
                        }
                        break;
                    case "APPLOVIN-D":
                        if(InterstitialAdManager.appLovinDialog !=null) {
                            // showAndRender gets appLovinAd, which AppLovinInterstitialListener
                            // fills when the discovery load arrives. The dialog itself exists from
                            // the moment loadAppLovinDiscovery runs.
                            InterstitialAdManager.appLovinDialog.showAndRender(InterstitialAdManager.appLovinAd);
                        }
                        break;
                    case "FACEBOOK":
                        // Facebook is shown only once loaded. The ADMOB, GOOGLE-ADS and APPLOVIN-D
                        // cases check only for null.
                        if(InterstitialAdManager.facebookInterstitial !=null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                            InterstitialAdManager.facebookInterstitial.show();
                        }
                        break;
                    case "STARTAPP":
                        // The static StartAppAd.showAd is called with adSlot.activity; the
                        // StartAppAd instance kept by loadStartApp is not used here.
                        StartAppAd.showAd(adSlot.activity);
                        break;
                    case "IRON":
                        // adUnitId is passed to IronSource as the name of the interstitial to
                        // show.
                        IronSource.showInterstitial(adSlot.adUnitId);
                        break;
                    case "APPLOVIN-M":
                        // After a show, loadAd queues the next ad. When not ready, loadAd starts a
                        // load so a later call can show.
                        if(InterstitialAdManager.appLovinMaxInterstitial.isReady())
                        {
                            InterstitialAdManager.appLovinMaxInterstitial.showAd();
                            InterstitialAdManager.appLovinMaxInterstitial.loadAd();
                        }
                        else {
                            InterstitialAdManager.appLovinMaxInterstitial.loadAd();
                        }
                        break;
                    case "ZENVOVEL":
                        // isAvailable is called on the field directly, so a ZENVOVEL load must
                        // have created it before the show path reaches this case.
                        if (InterstitialAdManager.zenvovelInterstitial.isAvailable()) {
                            InterstitialAdManager.zenvovelInterstitial.showAd();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static void loadBanner(Activity activity, RelativeLayout layout, String zoneId) {
        // Errors from creating, adding or loading the banner are printed and swallowed. If loadAd
        // throws, the view stays in the layout with no listener set.
        try {
            BannerView bannerView = new BannerView(activity);
            // The view is added to the layout before its load starts, so the Smaato banner is
            // already in place when it fills.
            layout.addView(bannerView);
            bannerView.loadAd(zoneId, BannerAdSize.XX_LARGE_320x50);
            // The listener gets the Smaato zone id. The fallback network and its id come from
            // bannerFallback, not from this call.
            bannerView.setEventListener(new SmaatoBannerListener(activity, layout,  zoneId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
