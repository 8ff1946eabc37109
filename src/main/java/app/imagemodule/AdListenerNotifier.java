/*
 * Dispatches one ad event to the object given to accept, and eventType chooses the callback.
 * Callers such as ImpressionCallback (type 2) and ImageUrlErrorRunnable (type 4) pass the notifier
 * to Objects.onNotNull.
 */
package app.imagemodule;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.a_2;

public final class AdListenerNotifier implements Consumer {

    // Selects which callback is fired on the consumed object.
    public final int eventType;
    public final a_2 ad;

    public AdListenerNotifier(a_2 ad, int eventType) {
        this.eventType = eventType;
        this.ad = ad;
    }

    @Override
    public final void accept(Object object) {
        switch (this.eventType) {
            // Every value not listed here, such as the 4 used for an invalid image url, ends in
            // onAdError.
            default: {
                a_2 presenter = this.ad;
                ((BannerAdPresenter.Listener) object).onAdError(presenter);
                return;
            }
            case 3: {
                a_2 presenter = this.ad;
                ((BannerAdPresenter.Listener) object).onAdClicked(presenter);
                return;
            }
            case 2: {
                a_2 presenter = this.ad;
                ((BannerAdPresenter.Listener) object).onAdImpressed(presenter);
                return;
            }
            case 1: {
                a_2 presenter = this.ad;
                ((BannerAdPresenter.Listener) object).onTTLExpired(presenter);
                return;
            }
            case 0: {
                // For type 0 the object must be a VisibilityTracker rather than a listener; after
                // destroying it, the ad's f reference is cleared.
                VisibilityTracker tracker = (VisibilityTracker) object;
                tracker.destroy();
                this.ad.f.set(null);
                return;
            }
        }
    }
}
