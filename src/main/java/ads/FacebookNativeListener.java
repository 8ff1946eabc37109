package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Mode picks the target type: 0 NativeAdController, 1 AdSlot, 2 AdSlot, 3
 * AdSlot, and any other value AdSlot. A mode that does not match the target
 * throws ClassCastException.
 */
public final class FacebookNativeListener implements NativeAdListener {
    public final Object target;
    public final int mode;
    public NativeAdController backup;
    
    // mode selects which holder type target is
    public FacebookNativeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /** The main screen's native (mode 0): an error loads the backup network's native into layout. */
    public FacebookNativeListener(Activity activity, RelativeLayout layout, String backupNetwork, String backupId) {
        this(new NativeAdController(null, activity, backupNetwork, layout, backupId), 0);
        backup = (NativeAdController) target;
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
                    NativeAdController controller = (NativeAdController) target;
                    NativeAdManager.bindFacebookAd(NativeAdManager.facebookNativeAd, controller.activity, controller.container);
                }
                break;
            }
            case 1: {
                if (NativeAdManager.facebookNativeAd != null && NativeAdManager.facebookNativeAd == ad) {
                    AdSlot slot = (AdSlot) target;
                    NativeAdManager.bindFacebookAd(NativeAdManager.facebookNativeAd, slot.activity, slot.container);
                }
                break;
            }
            case 2: {
                if (NativeAdManager.facebookNativeAd != null && NativeAdManager.facebookNativeAd == ad) {
                    AdSlot slot = (AdSlot) target;
                    NativeAdManager.bindFacebookAd(NativeAdManager.facebookNativeAd, slot.activity, slot.container);
                }
                break;
            }
            case 3: {
                // Mode 3 checks NativeAdManager.secondFacebookAd instead, so two Facebook native ads can
                // load side by side without one binding the other's slot.
                if (NativeAdManager.secondFacebookAd != null && NativeAdManager.secondFacebookAd == ad) {
                    AdSlot slot = (AdSlot) target;
                    NativeAdManager.bindFacebookAd(NativeAdManager.secondFacebookAd, slot.activity, slot.container);
                }
                break;
            }
            default: {
                if (NativeAdManager.facebookNativeAd != null && NativeAdManager.facebookNativeAd == ad) {
                    AdSlot slot = (AdSlot) target;
                    NativeAdManager.bindFacebookAd(NativeAdManager.facebookNativeAd, slot.activity, slot.container);
                }
                break;
            }
        }
    }

    /**
     * With a backup, an error loads its native; otherwise the container keeps what it showed.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        if (backup != null) {
            backup.onFailedToReceiveAd(null);
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
