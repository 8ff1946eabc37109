/*
 * Adapts one presenter event to a Consumer of listeners. The action code fixed at construction
 * picks which InterstitialAdPresenter.Listener callback accept invokes, always passing the stored
 * presenter.
 */
package app.videoad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

/**
 * Notifies a listener of the presenter event selected by {@code action}.
 */
public final class InterstitialListenerNotifier implements Consumer<InterstitialAdPresenter.Listener> {

    public final int action;
    public final InterstitialVideoAdPresenter presenter;

    public InterstitialListenerNotifier(final InterstitialVideoAdPresenter presenter, final int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void accept(InterstitialAdPresenter.Listener listener) {
        // Code 0 means open, 1 error, 2 close, 3 click, 4 impression and 5 TTL expiry. Any other
        // value, such as 6 or -1, falls back to onAdError, the same as code 1.
        switch (action) {
            case 0:
                listener.onOpen(presenter);
                return;
            case 1:
                listener.onAdError(presenter);
                return;
            case 2:
                listener.onClose(presenter);
                return;
            case 3:
                listener.onAdClicked(presenter);
                return;
            case 4:
                listener.onAdImpressed(presenter);
                return;
            case 5:
                listener.onTTLExpired(presenter);
                return;
            default:
                listener.onAdError(presenter);
                return;
        }
    }
}
