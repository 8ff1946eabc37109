package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Mode picks the target type: 0 NativeAdController, 1 NativeContainerHolder, 2 NativeAdHolder, 3
 * NativeAdViewHolder, and any other value NativeAdBinding. A mode that does not match the target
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
        // An ad is bound only if it is still the one held in AdStore, so a callback from an ad
        // that has since been replaced is dropped.
        switch (mode) {
            case 0: {
                if (AdStore.facebookNativeAd != null && AdStore.facebookNativeAd == ad) {
                    NativeAd facebookNativeAd = AdStore.facebookNativeAd;
                    NativeAdController adorn = (NativeAdController) target;
                    AdStore.bindFacebookAd(facebookNativeAd, adorn.activity, adorn.container);
                }
                break;
            }
            case 1: {
                if (AdStore.facebookNativeAd != null && AdStore.facebookNativeAd == ad) {
                    NativeAd facebookNativeAd = AdStore.facebookNativeAd;
                    NativeContainerHolder adorn = (NativeContainerHolder) target;
                    AdStore.bindFacebookAd(facebookNativeAd, adorn.activity, adorn.container);
                }
                break;
            }
            case 2: {
                if (AdStore.facebookNativeAd != null && AdStore.facebookNativeAd == ad) {
                    NativeAd facebookNativeAd = AdStore.facebookNativeAd;
                    NativeAdHolder adorn = (NativeAdHolder) target;
                    AdStore.bindFacebookAd(facebookNativeAd, adorn.activity, adorn.container);
                }
                break;
            }
            case 3: {
                // Mode 3 checks AdStore.secondFacebookAd instead, so two Facebook native ads can
                // load side by side without one binding the other's slot.
                if (AdStore.secondFacebookAd != null && AdStore.secondFacebookAd == ad) {
                    NativeAd secondFacebookAd = AdStore.secondFacebookAd;
                    NativeAdViewHolder adorn = (NativeAdViewHolder) target;
                    AdStore.bindFacebookAd(secondFacebookAd, adorn.activity, adorn.container);
                }
                break;
            }
            default: {
                if (AdStore.facebookNativeAd != null && AdStore.facebookNativeAd == ad) {
                    NativeAd facebookNativeAd = AdStore.facebookNativeAd;
                    NativeAdBinding adorn = (NativeAdBinding) target;
                    AdStore.bindFacebookAd(facebookNativeAd, adorn.activity, adorn.container);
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
