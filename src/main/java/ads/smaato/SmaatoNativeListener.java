/*
 * Handles Smaato native ad callbacks for one activity and container. On a successful load it
 * inflates a small rectangle layout, lets the Smaato renderer fill it through NativeViewBinder,
 * and appends it to the container. On a failed load it reads the shared static
 * SmaatoAdLoader.nativeFallback and starts a request on the network named by its network string.
 * The new ad objects go into NativeAdManager's static fields. The listeners handed to those
 * networks receive the fallback or its controller, so they handle whatever the fallback request
 * returns.
 */
package ads.smaato;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.obvafen.bussidmod.spesial.ramadhan.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import ads.AdListenerAdapter;
import ads.NativeAdLoadedHandler;
import ads.AppLovinNativeAdListener;
import ads.FacebookNativeListener;
import ads.ZenvovelNativeListener;
import ads.NativeAdManager;
import ads.NativeAdController;

import app.ads.AdsManager;

import adviews.NativeViewBinder;

/**
 * Smaato native listener. It renders a loaded ad into the container, and on failure loads a native
 * ad from the network named in SmaatoAdLoader.nativeFallback.
 */
public final class SmaatoNativeListener implements NativeAd.Listener {
    /**
     * Supplies the layout inflater for a loaded Smaato ad. The fallback path uses the activity
     * stored in nativeFallback instead.
     */
    public final Activity activity;
    /**
     * Receives a successfully rendered Smaato ad. Fallback ads go to nativeFallback.container
     * instead.
     */
    public final RelativeLayout container;
    public SmaatoNativeListener(Activity activity,RelativeLayout container){
        this.activity = activity;
        this.container = container;
    }
    @Override
    public final void onAdLoaded(NativeAd nativeAd, NativeAdRenderer nativeAdRenderer) {
        // addView is the last step, so a failure in any earlier step leaves the container
        // unchanged.
        try{

            // Inflated with a null parent, so the layout params on the XML root are not applied.
            // The view is added to the container below.
            View alienView =  activity.getLayoutInflater().inflate(R.layout.alien_small_rectangle_native, null);
            NativeViewBinder viewBinder = new NativeViewBinder(alienView);
            // The ad is rendered before impressions and clicks are registered. Only the
            // call-to-action view is registered for clicks.
            nativeAdRenderer.renderInView(viewBinder);
            nativeAdRenderer.registerForImpression(alienView);
            nativeAdRenderer.registerForClicks(viewBinder.ctaView());
            // addView appends, so each successful load adds one more view. The container is not
            // cleared first.
            container.addView(alienView);


       } catch (Exception e){
            // On any exception the ad is dropped and only logged. No fallback is attempted from
            // here.
            e.printStackTrace();
        }
    }

    /**
     * Only the static nativeFallback is read here, not this listener's fields. The fallback
     * therefore goes wherever that shared object points at the moment the failure arrives.
     */
    @Override
    public final void onAdFailedToLoad(NativeAd nativeAd, NativeAdError nativeAdError) {
        // With no nativeFallback, a failure loads nothing.
        if (SmaatoAdLoader.nativeFallback != null){
            // Matching is exact and case-sensitive. A network string other than the five listed
            // matches no case, and nothing is loaded.
            switch (SmaatoAdLoader.nativeFallback.network){
                case "ADMOB":
                    // The loader uses the fallback's activity and unit id. A loaded ad is passed
                    // to a NativeAdLoadedHandler that wraps the fallback's controller.
                    AdLoader.Builder builder = new AdLoader.Builder(SmaatoAdLoader.nativeFallback.activity, SmaatoAdLoader.nativeFallback.adUnitId);
                    builder.forNativeAd(new NativeAdLoadedHandler(SmaatoAdLoader.nativeFallback.controller()));
                    VideoOptions videoOptions = new VideoOptions.Builder().build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    builder.withNativeAdOptions(adOptions);
                    AdRequest adRequest = new AdRequest.Builder().build();
// Create the ad loader and load a new ad.
                    AdLoader adLoader = builder.withAdListener(new AdListenerAdapter(SmaatoAdLoader.nativeFallback, 5)).build();
                    // Load events go to an AdListenerAdapter built from the fallback object and
                    // the code 5, in the same way the AppLovin and Facebook listeners below get 3
                    // and 4.
                    adLoader.loadAd(adRequest);
                    break;
                case "APPLOVIN-M":
                    // Every id given to the binder must exist in max_small_rectangle_native. The
                    // ids mix the app's R class and the adapter's R class.
                    MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_small_rectangle_native)
                            .setTitleTextViewId(com.ironsource.adapters.applovin.R.id.title_text_view)
                            .setBodyTextViewId(com.ironsource.adapters.applovin.R.id.body_text_view)
                            .setAdvertiserTextViewId(R.id.advertiser_textView)
                            .setIconImageViewId(com.ironsource.adapters.applovin.R.id.icon_image_view)
                            .setMediaContentViewGroupId(R.id.media_view_container)
                            .setOptionsContentViewGroupId(R.id.ad_options_view)
                            .setCallToActionButtonId(com.ironsource.adapters.applovin.R.id.cta_button)
                            .build();

                    // The view and loader are stored in NativeAdManager's static fields, replacing
                    // any earlier ones, so they outlive this method and can be reached from
                    // elsewhere.
                    NativeAdManager.maxNativeAdView = new MaxNativeAdView(binder, SmaatoAdLoader.nativeFallback.activity);
                    NativeAdManager.maxNativeAdLoader = new MaxNativeAdLoader(SmaatoAdLoader.nativeFallback.adUnitId, SmaatoAdLoader.nativeFallback.activity);
                    // Both the revenue listener and the ad listener are attached before loadAd, so
                    // they are in place when results arrive.
                    NativeAdManager.maxNativeAdLoader.setRevenueListener(new AdsManager(25));
                    NativeAdManager.maxNativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(SmaatoAdLoader.nativeFallback,3));
                    // The loader is given the prebuilt view to fill.
                    NativeAdManager.maxNativeAdLoader.loadAd(NativeAdManager.maxNativeAdView);
                    break;
                case "FACEBOOK":
                    // The ad is created from the fallback's activity and unit id and stored
                    // statically. Its listener is attached through a load config, not set on the
                    // ad directly.
                    NativeAdManager.facebookNativeAd = new com.facebook.ads.NativeAd(SmaatoAdLoader.nativeFallback.activity,SmaatoAdLoader.nativeFallback.adUnitId);
                    FacebookNativeListener nativeAdListener = new FacebookNativeListener(SmaatoAdLoader.nativeFallback,4);
                    com.facebook.ads.NativeAdBase.NativeLoadAdConfig loadAdConfig = NativeAdManager.facebookNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                    NativeAdManager.facebookNativeAd.loadAd(loadAdConfig);
                    break;
                case "ZENVOVEL":
                    // As in the AdMob branch, the listener gets the fallback's controller rather
                    // than the fallback itself. load() is called before the options are set.
                    NativeAdManager.googleNativeAd = new GoogleNativeAd(SmaatoAdLoader.nativeFallback.activity, SmaatoAdLoader.nativeFallback.adUnitId, new ZenvovelNativeListener(SmaatoAdLoader.nativeFallback.controller()));
                    NativeAdManager.googleNativeAd.load();
                    NativeAdOptions options = new NativeAdOptions.Builder().build();
                    NativeAdManager.googleNativeAd.withNativeAdOptions(options);
                    break;

                case "STARTAPP":
                    NativeAdManager.startAppAd = new StartAppNativeAd(SmaatoAdLoader.nativeFallback.activity);
                    // The view is added to the container at once, before the ad arrives, and the
                    // listener receives it to fill.
                    View startAppAdView = SmaatoAdLoader.nativeFallback.activity.getLayoutInflater().inflate(R.layout.startapp_small_rectangle_native, null);
                    // The controller wraps the inflated view together with the fallback's
                    // activity, container and unit id, and it serves as StartApp's load listener.
                    NativeAdController startAppNativeListener = new NativeAdController(startAppAdView, SmaatoAdLoader.nativeFallback.activity, "", SmaatoAdLoader.nativeFallback.container, SmaatoAdLoader.nativeFallback.adUnitId);
                    NativeAdManager.startAppAd.loadAd(startAppNativeListener);
                    SmaatoAdLoader.nativeFallback.container.addView(startAppAdView);
                    break;
            }
        }
    }

    /**
     * Impression, click and expiry events take no action here. A view that has already been added
     * stays in the container.
     */
    @Override
    public final void onAdImpressed(NativeAd nativeAd) {

    }

    @Override
    public final void onAdClicked(NativeAd nativeAd) {

    }

    @Override
    public final void onTtlExpired(NativeAd nativeAd) {

    }
}
