package ads2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.e_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.startapp.sdk.ads.banner.Banner;
import com.zenvovel.ads.AdSize;
import com.zenvovel.ads.banner.BannerAd;

import ads.AdMobBannerListener;
import ads.AppLovinAdLoadListener;
import ads.BannerStore;
import ads.FacebookAdListener;
import ads.IronSourceBannerListener;
import ads.MaxAdViewListener;
import ads.ZenvovelBannerListener;

/**
 * Smaato banner listener. On load it destroys the banner of the network configured in
 * AdLoader2.bannerParams. On failure it builds that network's banner.
 */
public final class BannerAdListener implements BannerView.EventListener {
    public final RelativeLayout container;
    public final Activity activity;
    public final String adUnitId;
    public BannerAdListener(Activity activity,RelativeLayout container,String adUnitId){
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdLoaded(BannerView bannerView) {
        // With no bannerParams, nothing is destroyed.
        if (AdLoader2.bannerParams != null){
            switch (AdLoader2.bannerParams.network){
                case "ADMOB":
                    if (BannerStore.adMobView != null){
                        BannerStore.adMobView.destroy();
                    }
                    break;
                case "GOOGLE-ADS":
                    if (BannerStore.adManagerView != null){
                        BannerStore.adManagerView.destroy();
                    }
                    break;
                case "APPLOVIN-D":
                    if (BannerStore.appLovinAdView != null){
                        BannerStore.appLovinAdView.destroy();
                    }
                    break;
                case "APPLOVIN-M":
                    if (BannerStore.maxAdView != null){
                        BannerStore.maxAdView.destroy();
                    }
                    break;
                case "FACEBOOK":
                    if (BannerStore.facebookAdView != null){
                        BannerStore.facebookAdView.destroy();
                    }
                    break;
                // StartApp banners are not kept in BannerStore, so there is nothing here to
                // release.
                case "STARTAPP":
                    break;
                case "IRON":
                    if (BannerStore.ironSourceLayout != null){
                        IronSource.destroyBanner(BannerStore.ironSourceLayout);
                    }
                    break;

                case "ZENVOVEL":
                    if (BannerStore.zenvovelAd!= null)
                        BannerStore.zenvovelAd.destroy();
                    break;

            }
        }
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
        // The network string picks the banner to build. An unmatched string adds nothing.
        if (AdLoader2.bannerParams != null){
            switch (AdLoader2.bannerParams.network){
                case "ADMOB":
                        AdRequest adRequest = new AdRequest.Builder().build();
                        BannerStore.adMobView = new AdView(AdLoader2.bannerParams.activity);
                       BannerStore.adMobView.setAdUnitId(AdLoader2.bannerParams.adUnitId);
                        AdLoader2.bannerParams.container.addView(BannerStore.adMobView);
                        // adSize is declared here but is in scope in later cases of the same
                        // switch, so GOOGLE-ADS must assign it before use.
                        com.google.android.gms.ads.AdSize adSize = BannerStore.adSize(AdLoader2.bannerParams.activity);
                       BannerStore.adMobView.setAdSize(adSize);
                       BannerStore.adMobView.loadAd(adRequest);
                       BannerStore.adMobView.setAdListener(new AdMobBannerListener(AdLoader2.bannerParams,0));
                    break;
                case "GOOGLE-ADS":
                    AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                    BannerStore.adManagerView = new AdManagerAdView(AdLoader2.bannerParams.activity);
                    BannerStore.adManagerView.setAdUnitId(AdLoader2.bannerParams.adUnitId);
                    AdLoader2.bannerParams.container.addView(BannerStore.adManagerView);
                    adSize = BannerStore.adSize(AdLoader2.bannerParams.activity);
                    BannerStore.adManagerView.setAdSize(adSize);
                    BannerStore.adManagerView.loadAd(adManagerAdRequest);
                    BannerStore.adManagerView.setAdListener(new AdMobBannerListener(AdLoader2.bannerParams,1));
                    break;
                case "APPLOVIN-D":
                    AdRequest.Builder builder = new AdRequest.Builder();
                    Bundle serverParameters = new Bundle();
                    serverParameters.putString("zone_id", AdLoader2.bannerParams.adUnitId);
                    builder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, serverParameters);
                    // Tablets get the leaderboard size; other devices get the standard banner.
                    AppLovinAdSize size = AppLovinSdkUtils.isTablet(AdLoader2.bannerParams.activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
                    BannerStore.appLovinAdView = new AppLovinAdView(size, AdLoader2.bannerParams.activity);
                    BannerStore.appLovinAdView.setAdLoadListener(new AppLovinAdLoadListener(AdLoader2.bannerParams,1));
                    AdLoader2.bannerParams.container.addView(BannerStore.appLovinAdView);
                    BannerStore.appLovinAdView.loadNextAd();
                    break;
                case "APPLOVIN-M":
                    BannerStore.maxAdView = new MaxAdView(AdLoader2.bannerParams.adUnitId, AdLoader2.bannerParams.activity);
                    BannerStore.maxAdView.setListener(new MaxAdViewListener(AdLoader2.bannerParams,1));
                    // Height is 90dp on tablets and 50dp otherwise, converted to pixels, with
                    // width matching the parent. Example: at density 2.0, 50dp gives 100px.
                    int heightDp = AppLovinSdkUtils.isTablet(AdLoader2.bannerParams.activity) ? 90 : 50;
                    int heightPx = AppLovinSdkUtils.dpToPx(AdLoader2.bannerParams.activity, heightDp);

                    BannerStore.maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                    AdLoader2.bannerParams.container.addView(BannerStore.maxAdView);
                    BannerStore.maxAdView.loadAd();
                    break;
                case "FACEBOOK":
                    AdLoader2.bannerParams.container.addView(BannerStore.facebookAdView = new com.facebook.ads.AdView(AdLoader2.bannerParams.activity, AdLoader2.bannerParams.adUnitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50));
                    FacebookAdListener adListener = new FacebookAdListener(AdLoader2.bannerParams,1);
                    BannerStore.facebookAdView.loadAd(BannerStore.facebookAdView.buildLoadAdConfig().withAdListener(adListener).build());
                    break;
                case "STARTAPP":
                    Banner startAppBannerAd = new Banner(AdLoader2.bannerParams.activity, new IronSourceBannerListener(AdLoader2.bannerParams));
                    // The StartApp banner wraps its content and is centred horizontally in the
                    // container.
                    RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    AdLoader2.bannerParams.container.addView(startAppBannerAd, bannerParameters);
                    break;

                case "IRON":
                    BannerStore.ironSourceLayout = IronSource.createBanner(AdLoader2.bannerParams.activity, ISBannerSize.BANNER);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Inserting at index 0 places the banner first among the container's children,
                    // so it draws beneath the others.
                    AdLoader2.bannerParams.container.addView(BannerStore.ironSourceLayout, 0, layoutParams);
                    IronSourceBannerListener bannerListener = new IronSourceBannerListener(AdLoader2.bannerParams);
                    BannerStore.ironSourceLayout.setBannerListener(bannerListener);
                    // load ad into the created banner layout
                    IronSource.loadBanner(BannerStore.ironSourceLayout, AdLoader2.bannerParams.adUnitId);
                    break;
                case "ALIEN-V":
                    e_2.b(AdLoader2.bannerParams.activity,AdLoader2.bannerParams.container,AdLoader2.bannerParams.adUnitId);
                    break;
                case "ZENVOVEL":
                    BannerStore.zenvovelAd = new BannerAd(AdLoader2.bannerParams.activity);
                    BannerStore.zenvovelAd.setAdSize(AdSize.HEIGHT_50);
                    BannerStore.zenvovelAd.setAdUnitId(AdLoader2.bannerParams.adUnitId);
                    AdLoader2.bannerParams.container.addView(BannerStore.zenvovelAd);
                    BannerStore.zenvovelAd.loadAd();
                    BannerStore.zenvovelAd.setListener(new ZenvovelBannerListener(AdLoader2.bannerParams));

                    break;

            }
        }
    }

    @Override
    public final void onAdImpression(BannerView bannerView) {

    }

    @Override
    public final void onAdClicked(BannerView bannerView) {

    }

    @Override
    public final void onAdTTLExpired(BannerView bannerView) {

    }
}
