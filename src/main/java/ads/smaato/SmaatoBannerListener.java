/*
 * Reacts to a Smaato banner's outcome by managing one banner of the network named in
 * SmaatoAdLoader.bannerFallback. On failure it builds that network's view, adds it to
 * bannerFallback.container, starts its load and, for most networks, stores it in BannerStore. On
 * success it destroys whichever view BannerStore holds for that network. Both callbacks work only
 * from the shared static fallback slot. The activity, container and zone id given to the
 * constructor are kept but never read, and impression, click and expiry events are ignored.
 */
package ads.smaato;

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
import ads.AppLovinBannerListener;
import ads.BannerStore;
import ads.FacebookAdListener;
import ads.IronSourceBannerListener;
import ads.MaxAdViewListener;
import ads.ZenvovelBannerListener;

/**
 * Smaato banner listener. On load it destroys the banner of the network configured in
 * SmaatoAdLoader.bannerFallback. On failure it builds that network's banner.
 */
public final class SmaatoBannerListener implements BannerView.EventListener {
    /**
     * These three fields are filled by the constructor, but the callbacks use bannerFallback's
     * activity, container and ad unit id instead.
     */
    public final RelativeLayout container;
    public final Activity activity;
    public final String adUnitId;
    /**
     * SmaatoAdLoader.loadBanner passes the Smaato zone id here as adUnitId.
     */
    public SmaatoBannerListener(Activity activity,RelativeLayout container,String adUnitId){
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdLoaded(BannerView bannerView) {
        // With no bannerFallback, nothing is destroyed.
        if (SmaatoAdLoader.bannerFallback != null){
            // Only the field for the fallback network is destroyed; stored views of other networks
            // are left alone.
            switch (SmaatoAdLoader.bannerFallback.network){
                case "ADMOB":
                    // Each field is null until a fallback build for that network has run, hence
                    // the null checks.
                    if (BannerStore.adMobView != null){
                        // The field is not cleared afterwards, so it still points at the destroyed
                        // view.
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
                        // IronSource banners are released through the static
                        // IronSource.destroyBanner, not through a method on the layout.
                        IronSource.destroyBanner(BannerStore.ironSourceLayout);
                    }
                    break;

                case "ZENVOVEL":
                    // The Zenvovel view is destroyed directly, as with the other stored views.
                    if (BannerStore.zenvovelAd!= null)
                        BannerStore.zenvovelAd.destroy();
                    break;

            }
        }
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
        // The network string picks the banner to build. An unmatched string adds nothing.
        if (SmaatoAdLoader.bannerFallback != null){
            // Each case creates its view with bannerFallback.activity, adds it to
            // bannerFallback.container and starts a load. Every network except STARTAPP and
            // ALIEN-V is stored in BannerStore, so onAdLoaded can destroy it later.
            switch (SmaatoAdLoader.bannerFallback.network){
                case "ADMOB":
                        // A default request with no keywords or extras.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The new view replaces whatever view the field held before.
                        BannerStore.adMobView = new AdView(SmaatoAdLoader.bannerFallback.activity);
                       BannerStore.adMobView.setAdUnitId(SmaatoAdLoader.bannerFallback.adUnitId);
                        // The view joins the container before its size and load are set.
                        SmaatoAdLoader.bannerFallback.container.addView(BannerStore.adMobView);
                        // adSize is declared here but is in scope in later cases of the same
                        // switch, so GOOGLE-ADS must assign it before use.
                        com.google.android.gms.ads.AdSize adSize = BannerStore.adSize(SmaatoAdLoader.bannerFallback.activity);
                       // BannerStore.adSize gives the standard banner size for every activity.
                       BannerStore.adMobView.setAdSize(adSize);
                       BannerStore.adMobView.loadAd(adRequest);
                       // The listener is attached after loadAd with mode 0, while the GOOGLE-ADS
                       // case passes 1 to the same listener class.
                       BannerStore.adMobView.setAdListener(new AdMobBannerListener(SmaatoAdLoader.bannerFallback,0));
                    break;
                case "GOOGLE-ADS":
                    // Ad Manager uses its own request and view types but the same size helper and
                    // listener class as the ADMOB case.
                    AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                    BannerStore.adManagerView = new AdManagerAdView(SmaatoAdLoader.bannerFallback.activity);
                    BannerStore.adManagerView.setAdUnitId(SmaatoAdLoader.bannerFallback.adUnitId);
                    SmaatoAdLoader.bannerFallback.container.addView(BannerStore.adManagerView);
                    adSize = BannerStore.adSize(SmaatoAdLoader.bannerFallback.activity);
                    BannerStore.adManagerView.setAdSize(adSize);
                    BannerStore.adManagerView.loadAd(adManagerAdRequest);
                    BannerStore.adManagerView.setAdListener(new AdMobBannerListener(SmaatoAdLoader.bannerFallback,1));
                    break;
                case "APPLOVIN-D":
                    AdRequest.Builder builder = new AdRequest.Builder();
                    Bundle serverParameters = new Bundle();
                    serverParameters.putString("zone_id", SmaatoAdLoader.bannerFallback.adUnitId);
                    builder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, serverParameters);
                    // Tablets get the leaderboard size; other devices get the standard banner.
                    AppLovinAdSize size = AppLovinSdkUtils.isTablet(SmaatoAdLoader.bannerFallback.activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
                    // The view is created at the size chosen above, and it gets its listener
                    // before it joins the container and loads.
                    BannerStore.appLovinAdView = new AppLovinAdView(size, SmaatoAdLoader.bannerFallback.activity);
                    BannerStore.appLovinAdView.setAdLoadListener(new AppLovinBannerListener(SmaatoAdLoader.bannerFallback,1));
                    SmaatoAdLoader.bannerFallback.container.addView(BannerStore.appLovinAdView);
                    // loadNextAd loads straight into this view.
                    BannerStore.appLovinAdView.loadNextAd();
                    break;
                case "APPLOVIN-M":
                    // The MAX view is keyed by the fallback ad unit id and gets its listener
                    // before layout and load.
                    BannerStore.maxAdView = new MaxAdView(SmaatoAdLoader.bannerFallback.adUnitId, SmaatoAdLoader.bannerFallback.activity);
                    BannerStore.maxAdView.setListener(new MaxAdViewListener(SmaatoAdLoader.bannerFallback,1));
                    // Height is 90dp on tablets and 50dp otherwise, converted to pixels, with
                    // width matching the parent. Example: at density 2.0, 50dp gives 100px.
                    int heightDp = AppLovinSdkUtils.isTablet(SmaatoAdLoader.bannerFallback.activity) ? 90 : 50;
                    int heightPx = AppLovinSdkUtils.dpToPx(SmaatoAdLoader.bannerFallback.activity, heightDp);

                    BannerStore.maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                    SmaatoAdLoader.bannerFallback.container.addView(BannerStore.maxAdView);
                    // The load starts only after the view is in the container with its height set.
                    BannerStore.maxAdView.loadAd();
                    break;
                case "FACEBOOK":
                    // The assignment inside addView stores the new Facebook view in BannerStore
                    // and adds it to the container in one step, at the 50-height banner size.
                    SmaatoAdLoader.bannerFallback.container.addView(BannerStore.facebookAdView = new com.facebook.ads.AdView(SmaatoAdLoader.bannerFallback.activity, SmaatoAdLoader.bannerFallback.adUnitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50));
                    FacebookAdListener adListener = new FacebookAdListener(SmaatoAdLoader.bannerFallback,1);
                    // The listener goes inside the load config built from the view, not through a
                    // setter.
                    BannerStore.facebookAdView.loadAd(BannerStore.facebookAdView.buildLoadAdConfig().withAdListener(adListener).build());
                    break;
                case "STARTAPP":
                    // The StartApp banner is given an IronSourceBannerListener for the fallback
                    // slot and is never stored in BannerStore.
                    Banner startAppBannerAd = new Banner(SmaatoAdLoader.bannerFallback.activity, new IronSourceBannerListener(SmaatoAdLoader.bannerFallback));
                    // The StartApp banner wraps its content and is centred horizontally in the
                    // container.
                    RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    SmaatoAdLoader.bannerFallback.container.addView(startAppBannerAd, bannerParameters);
                    break;

                case "IRON":
                    // createBanner returns a standard-size banner layout bound to the fallback
                    // activity, and it is stored so onAdLoaded can release it.
                    BannerStore.ironSourceLayout = IronSource.createBanner(SmaatoAdLoader.bannerFallback.activity, ISBannerSize.BANNER);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Inserting at index 0 places the banner first among the container's children,
                    // so it draws beneath the others.
                    SmaatoAdLoader.bannerFallback.container.addView(BannerStore.ironSourceLayout, 0, layoutParams);
                    IronSourceBannerListener bannerListener = new IronSourceBannerListener(SmaatoAdLoader.bannerFallback);
                    // The listener is set before loadBanner, so the result of this load reaches
                    // it.
                    BannerStore.ironSourceLayout.setBannerListener(bannerListener);
                    // load ad into the created banner layout
                    IronSource.loadBanner(BannerStore.ironSourceLayout, SmaatoAdLoader.bannerFallback.adUnitId);
                    break;
                case "ALIEN-V":
                    // ALIEN-V is handed entirely to e_2.b with the fallback activity, container
                    // and ad unit id; nothing is stored for it.
                    e_2.b(SmaatoAdLoader.bannerFallback.activity,SmaatoAdLoader.bannerFallback.container,SmaatoAdLoader.bannerFallback.adUnitId);
                    break;
                case "ZENVOVEL":
                    BannerStore.zenvovelAd = new BannerAd(SmaatoAdLoader.bannerFallback.activity);
                    // The Zenvovel banner uses the 50-height size and joins the container before
                    // its load starts.
                    BannerStore.zenvovelAd.setAdSize(AdSize.HEIGHT_50);
                    BannerStore.zenvovelAd.setAdUnitId(SmaatoAdLoader.bannerFallback.adUnitId);
                    SmaatoAdLoader.bannerFallback.container.addView(BannerStore.zenvovelAd);
                    BannerStore.zenvovelAd.loadAd();
                    // The listener is set only after loadAd has been called.
                    BannerStore.zenvovelAd.setListener(new ZenvovelBannerListener(SmaatoAdLoader.bannerFallback));

                    break;

            }
        }
    }

    /**
     * Impressions and clicks need no handling; the fallback is driven only by load success or
     * failure.
     */
    @Override
    public final void onAdImpression(BannerView bannerView) {

    }

    @Override
    public final void onAdClicked(BannerView bannerView) {

    }

    /**
     * An expired Smaato banner triggers no reload or fallback here.
     */
    @Override
    public final void onAdTTLExpired(BannerView bannerView) {

    }
}
