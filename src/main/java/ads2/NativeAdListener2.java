package ads2;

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
 * ad from the network named in AdLoader2.nativeLoader.
 */
public final class NativeAdListener2 implements NativeAd.Listener {
    public final Activity activity;
    public final RelativeLayout container;
    public NativeAdListener2(Activity activity,RelativeLayout container){
        this.activity = activity;
        this.container = container;
    }
    @Override
    public final void onAdLoaded(NativeAd nativeAd, NativeAdRenderer nativeAdRenderer) {
        try{

            // Inflated with a null parent, so the layout params on the XML root are not applied.
            // The view is added to the container below.
            View alienView =  activity.getLayoutInflater().inflate(R.layout.alien_small_rectangle_native, null);
            NativeViewBinder alienVieww = new NativeViewBinder(alienView);
            // The ad is rendered before impressions and clicks are registered. Only the
            // call-to-action view is registered for clicks.
            nativeAdRenderer.renderInView(alienVieww);
            nativeAdRenderer.registerForImpression(alienView);
            nativeAdRenderer.registerForClicks(alienVieww.ctaView());
            container.addView(alienView);


       } catch (Exception e){
            // On any exception the ad is dropped and only logged. No fallback is attempted from
            // here.
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdFailedToLoad(NativeAd nativeAd, NativeAdError nativeAdError) {
        // With no nativeLoader, a failure loads nothing.
        if (AdLoader2.nativeLoader != null){
            switch (AdLoader2.nativeLoader.network){
                case "ADMOB":
                    AdLoader.Builder builder = new AdLoader.Builder(AdLoader2.nativeLoader.activity, AdLoader2.nativeLoader.adUnitId);
                    builder.forNativeAd(new NativeAdLoadedHandler(AdLoader2.nativeLoader.controller()));
                    VideoOptions videoOptions = new VideoOptions.Builder().build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    builder.withNativeAdOptions(adOptions);
                    AdRequest adRequest = new AdRequest.Builder().build();
// Create the ad loader and load a new ad.
                    AdLoader adLoader = builder.withAdListener(new AdListenerAdapter(AdLoader2.nativeLoader, 5)).build();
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

                    NativeAdManager.maxNativeAdView = new MaxNativeAdView(binder, AdLoader2.nativeLoader.activity);
                    NativeAdManager.maxNativeAdLoader = new MaxNativeAdLoader(AdLoader2.nativeLoader.adUnitId, AdLoader2.nativeLoader.activity);
                    NativeAdManager.maxNativeAdLoader.setRevenueListener(new AdsManager(25));
                    NativeAdManager.maxNativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(AdLoader2.nativeLoader,3));
                    // The loader is given the prebuilt view to fill.
                    NativeAdManager.maxNativeAdLoader.loadAd(NativeAdManager.maxNativeAdView);
                    break;
                case "FACEBOOK":
                    NativeAdManager.facebookNativeAd = new com.facebook.ads.NativeAd(AdLoader2.nativeLoader.activity,AdLoader2.nativeLoader.adUnitId);
                    FacebookNativeListener nativeAdListener = new FacebookNativeListener(AdLoader2.nativeLoader,4);
                    com.facebook.ads.NativeAdBase.NativeLoadAdConfig loadAdConfig = NativeAdManager.facebookNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                    NativeAdManager.facebookNativeAd.loadAd(loadAdConfig);
                    break;
                case "ZENVOVEL":
                    NativeAdManager.googleNativeAd = new GoogleNativeAd(AdLoader2.nativeLoader.activity, AdLoader2.nativeLoader.adUnitId, new ZenvovelNativeListener(AdLoader2.nativeLoader.controller()));
                    NativeAdManager.googleNativeAd.load();
                    NativeAdOptions options = new NativeAdOptions.Builder().build();
                    NativeAdManager.googleNativeAd.withNativeAdOptions(options);
                    break;

                case "STARTAPP":
                    NativeAdManager.startAppAd = new StartAppNativeAd(AdLoader2.nativeLoader.activity);
                    // The view is added to the container at once, before the ad arrives, and the
                    // listener receives it to fill.
                    View startAppAdView = AdLoader2.nativeLoader.activity.getLayoutInflater().inflate(R.layout.startapp_small_rectangle_native, null);
                    NativeAdController starAppNativeListener = new NativeAdController(startAppAdView, AdLoader2.nativeLoader.activity, "", AdLoader2.nativeLoader.container, AdLoader2.nativeLoader.adUnitId);
                    NativeAdManager.startAppAd.loadAd(starAppNativeListener);
                    AdLoader2.nativeLoader.container.addView(startAppAdView);
                    break;
            }
        }
    }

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
