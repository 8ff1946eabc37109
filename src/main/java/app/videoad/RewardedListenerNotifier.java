/*
 * Fires one RewardedAdPresenter listener callback, chosen by the action code given at
 * construction, for the stored presenter. The listener arrives typed as Object and is cast inside
 * each branch, so the caller must pass the listener type that the chosen action expects.
 */
package app.videoad;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;

/**
 * Notifies a listener of the presenter event selected by {@code action}.
 */
public final class RewardedListenerNotifier implements Consumer<Object> {

    public final int action;
    public final RewardedVideoAdPresenter presenter;

    public RewardedListenerNotifier(final RewardedVideoAdPresenter presenter, final int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object listener) {
        // Codes 1 and 5 cast to OnCloseEnabledListener, for onClose and onCloseEnabled. Codes 0,
        // 2, 3, 4, 6 and 7 cast to Listener, for close, impression, click, start, TTL expiry and
        // completion. Any other code calls onAdError. A listener of the wrong type throws
        // ClassCastException.
        switch (action) {
            case 0:
                ((RewardedAdPresenter.Listener) listener).onClose(presenter);
                return;
            case 1:
                ((RewardedAdPresenter.OnCloseEnabledListener) listener).onClose(presenter);
                return;
            case 2:
                ((RewardedAdPresenter.Listener) listener).onAdImpressed(presenter);
                return;
            case 3:
                ((RewardedAdPresenter.Listener) listener).onAdClicked(presenter);
                return;
            case 4:
                ((RewardedAdPresenter.Listener) listener).onStart(presenter);
                return;
            case 5:
                ((RewardedAdPresenter.OnCloseEnabledListener) listener).onCloseEnabled(presenter);
                return;
            case 6:
                ((RewardedAdPresenter.Listener) listener).onTTLExpired(presenter);
                return;
            case 7:
                ((RewardedAdPresenter.Listener) listener).onCompleted(presenter);
                return;
            default:
                ((RewardedAdPresenter.Listener) listener).onAdError(presenter);
                return;
        }
    }
}
