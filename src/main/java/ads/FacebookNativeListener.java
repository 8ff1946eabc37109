package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Mode picks the target type: 0 NativeAdController, 1 BannerState, 2 BannerState, 3
 * BannerState, and any other value BannerState. A mode that does not match the target
 * throws ClassCastException.
 */
public final class FacebookNativeListener implements NativeAdListener {
    public final Object target;
    public final int mode;
    
    // mode selects which holder type target is
    public FacebookNativeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // An ad is bound only if it is still the one held in NativeAdManager, so a callback from an ad
        // that has since been replaced is dropped.
        switch (mode) {
            case 0: {
                if (NativeAdManager.facebookNativeAd != null && NativeAdManager.facebookNativeAd == ad) {
                    NativeAd facebookNativeAd = NativeAdManager.facebookNativeAd;
                    NativeAdController adorn = (NativeAdController) target;
                    NativeAdManager.bindFacebookAd(facebookNativeAd, adorn.activity, adorn.container);
                }
                break;
            }
            case 1: {
                if (NativeAdManager.facebookNativeAd != null && NativeAdManager.facebookNativeAd == ad) {
                    NativeAd facebookNativeAd = NativeAdManager.facebookNativeAd;
                    BannerState adorn = (BannerState) target;
                    NativeAdManager.bindFacebookAd(facebookNativeAd, adorn.activity, adorn.container);
                }
                break;
            }
            case 2: {
                if (NativeAdManager.facebookNativeAd != null && NativeAdManager.facebookNativeAd == ad) {
                    NativeAd facebookNativeAd = NativeAdManager.facebookNativeAd;
                    BannerState adorn = (BannerState) target;
                    NativeAdManager.bindFacebookAd(facebookNativeAd, adorn.activity, adorn.container);
                }
                break;
            }
            case 3: {
                // Mode 3 checks NativeAdManager.secondFacebookAd instead, so two Facebook native ads can
                // load side by side without one binding the other's slot.
                if (NativeAdManager.secondFacebookAd != null && NativeAdManager.secondFacebookAd == ad) {
                    NativeAd secondFacebookAd = NativeAdManager.secondFacebookAd;
                    BannerState adorn = (BannerState) target;
                    NativeAdManager.bindFacebookAd(secondFacebookAd, adorn.activity, adorn.container);
                }
                break;
            }
            default: {
                if (NativeAdManager.facebookNativeAd != null && NativeAdManager.facebookNativeAd == ad) {
                    NativeAd facebookNativeAd = NativeAdManager.facebookNativeAd;
                    BannerState adorn = (BannerState) target;
                    NativeAdManager.bindFacebookAd(facebookNativeAd, adorn.activity, adorn.container);
                }
                break;
            }
        }
    }

    /**
     * Errors are ignored, and the container keeps whatever it showed before.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
