/*
 * Loads a native ad for a screen, first acting as a StartApp AdEventListener. When StartApp
 * delivers ads, the first one's text and images are written into adView. When StartApp fails, the
 * controller loads from the fallback network named in networkName, using adUnitId. Each fallback
 * stores its ad or loader in NativeAdManager's static fields and attaches a listener that later
 * fills container. The AppLovin and Facebook listeners also call onFailedToReceiveAd with null to
 * reach this same fallback.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.adapters.applovin.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;

import app.ads.AdsManager;
import ads.smaato.SmaatoAdLoader;

public final class NativeAdController implements AdEventListener {
    public final Activity activity;
    public final View adView;
    public final String networkName;
    public final RelativeLayout container;
    public final String adUnitId;

    public NativeAdController(View view, Activity activity, String networkName, RelativeLayout relativeLayout, String adUnitId) {
        this.adView = view;
        this.activity = activity;
        this.networkName = networkName;
        this.container = relativeLayout;
        this.adUnitId = adUnitId;
    }

    // StartApp had no ad: load a native ad from the configured fallback network instead
    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        String networkName = this.networkName;
        // Fails at once with NullPointerException when networkName is null.
        networkName.getClass();
        // Java's String switch uses equals, so matching is exact and case-sensitive. An unknown
        // name such as "admob" keeps -1, and the default branch returns without loading anything.
        // The numbers are only internal labels and do not follow the order of the names.
        int i = -1;
        switch (networkName) {
            case "ZENVOVEL":      i = 0; break;
            case "ADMOB":        i = 2; break;
            case "APPLOVIN-M":   i = 3; break;
            case "ALIEN-M":      i = 1; break;
            case "FACEBOOK":     i = 4; break;
        }
        switch (i) {
            case 0:
                GoogleNativeAd googleNativeAd = new GoogleNativeAd(activity, adUnitId, new ZenvovelNativeListener(this));
                // The ad is stored in NativeAdManager before load, so other code can reach this Zenvovel
                // ad.
                NativeAdManager.googleNativeAd = googleNativeAd;
                googleNativeAd.load();
                NativeAdManager.googleNativeAd.withNativeAdOptions(new NativeAdOptions.Builder().build());
                return;
            case 1:
                // "ALIEN-M" is handed to SmaatoAdLoader together with the container and bypasses the
                // listeners here.
                SmaatoAdLoader.loadNative(activity, this.container, adUnitId);
                return;
            case 2:
                // AdMob path: NativeAdLoadedHandler shows the loaded ad in container.
                // AdListenerAdapter in mode 1 does nothing on a failed load, so a failure here
                // leaves the container as it was.
                AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
                builder.forNativeAd(new NativeAdLoadedHandler(this));
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build());
                AdRequest adRequest = new AdRequest.Builder().build();
                builder.withAdListener(new AdListenerAdapter(this, 1)).build().loadAd(adRequest);
                return;
            case 3:
                // Binds the MAX template's fields to view ids taken from two R classes, the
                // ironSource AppLovin adapter's and the app's own.
                MaxNativeAdViewBinder  binder = new MaxNativeAdViewBinder.Builder(com.obvafen.bussidmod.spesial.ramadhan.R.layout.max_small_rectangle_native).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(com.obvafen.bussidmod.spesial.ramadhan.R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(com.obvafen.bussidmod.spesial.ramadhan.R.id.media_view_container).setOptionsContentViewGroupId(com.obvafen.bussidmod.spesial.ramadhan.R.id.ad_options_view).setCallToActionButtonId(R.id.cta_button).build();
                NativeAdManager.maxNativeAdView = new MaxNativeAdView(binder, activity);
                // Replaces the loader held in NativeAdManager; AppLovinNativeAdListener later uses
                // this static loader to destroy the previous MaxAd.
                NativeAdManager.maxNativeAdLoader = new MaxNativeAdLoader(adUnitId, activity);
                NativeAdManager.maxNativeAdLoader.setRevenueListener(new AdsManager(22));
                // Mode 0 makes the listener cast target back to this controller and fill its
                // container.
                NativeAdManager.maxNativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(this, 0));
                NativeAdManager.maxNativeAdLoader.loadAd(NativeAdManager.maxNativeAdView);
                return;
            case 4:
                NativeAd facebookNativeAd = new NativeAd(activity, adUnitId);
                // The ad is stored before loadAd because FacebookNativeListener binds only when
                // the loaded ad is the one held in NativeAdManager.facebookNativeAd.
                NativeAdManager.facebookNativeAd = facebookNativeAd;
                // In mode 0, the listener binds the loaded ad into this controller's activity and
                // container.
                facebookNativeAd.loadAd(NativeAdManager.facebookNativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(this, 0)).build());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // Reads the list from NativeAdManager.startAppAd, not from the Ad argument; each entry is
        // only logged before the first one is used.
        ArrayList<NativeAdDetails> nativeAds = NativeAdManager.startAppAd.getNativeAds();
        for (NativeAdDetails nativeAdDetails : nativeAds) {
            Log.d("MyApplication", nativeAdDetails.toString());
        }
        NativeAdDetails details = nativeAds.get(0);
        if (details != null) {
            View view = this.adView;
            ((TextView) view.findViewById(com.obvafen.bussidmod.spesial.ramadhan.R.id.ad_headline)).setText(details.getTitle());
            ImageView imageView = view.findViewById(com.obvafen.bussidmod.spesial.ramadhan.R.id.ad_app_icon);
            // Glide, tied to the activity's lifecycle, loads the secondary image URL into the icon
            // view and the main image URL into the detail view, both asynchronously.
            Glide.with(activity).load(details.getSecondaryImageUrl()).into(imageView);
            Glide.with(activity).load(details.getImageUrl()).into((ImageView) view.findViewById(com.obvafen.bussidmod.spesial.ramadhan.R.id.imgDetail));
            ((TextView) view.findViewById(com.obvafen.bussidmod.spesial.ramadhan.R.id.ad_body)).setText(details.getDescription());
            ((Button) view.findViewById(com.obvafen.bussidmod.spesial.ramadhan.R.id.ad_call_to_action)).setText(details.isApp() ? "Install" : "Open");
            // Registered after the texts and images are set, so that taps on adView count as
            // interaction with this ad.
            details.registerViewForInteraction(view);
        }
    }
}
