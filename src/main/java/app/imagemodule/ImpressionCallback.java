/*
 * Reports an impression from an ImageAdInteractor to the presenter's listener, casting the stored
 * presenter according to view.
 */
package app.imagemodule;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.a_2;
import com.smaato.sdk.image.ad.c_2;

public final class ImpressionCallback implements ImageAdInteractor.Callback {

    public final BaseAdPresenter presenter;
    // 0 for an a_2 presenter, anything else for a c_2 presenter.
    public final int view;

    public ImpressionCallback(BaseAdPresenter presenter, int view) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onImpressionTriggered() {
        // If view does not match the real presenter class, the cast below throws
        // ClassCastException.
        switch (this.view) {
            default: {
                c_2 interstitialPresenter = (c_2) this.presenter;
                // Passes type 3 of InterstitialAdListenerNotifier; nothing is called when h is
                // null.
                Objects.onNotNull(interstitialPresenter.h, new InterstitialAdListenerNotifier(interstitialPresenter, 3));
                return;
            }
            case 0:
        }
        a_2 imagePresenter = (a_2) this.presenter;
        // Type 2 makes AdListenerNotifier call onAdImpressed; a null listener is skipped.
        Objects.onNotNull(imagePresenter.h.get(), new AdListenerNotifier(imagePresenter, 2));
    }
}
