package ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Mode 0 requires target to be an AdSlot. Any other mode never reads target.
 */
public final class AdListenerAdapter extends AdListener {
    public final Object target;
    public final int mode;
    
    // mode 0 hides the banner container of an AdSlot on failure; other modes only pass through
    public AdListenerAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        // Mode 0 swallows click, close, load and open, while other modes forward them to
        // AdListener. The same split applies to the methods below.
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                super.onAdClicked();
                break;
            }
        }
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                super.onAdClosed();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            // Hidden with GONE, so a failed banner takes no layout space. Other modes ignore the
            // failure.
            case 0: {
                ((AdSlot) target).container.setVisibility(View.GONE);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                super.onAdLoaded();
                break;
            }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                super.onAdOpened();
                break;
            }
        }
    }
}
