/*
 * Reacts to ad state machine transitions for an HtmlBannerPresenter. On IMPRESSED it records an
 * impression with the Open Measurement web view tracker. On CLICKED it tells the presenter's
 * listener, if one is still held, that the ad was clicked. On TO_BE_DELETED it detaches the
 * presenter's state listener from the interactor. INIT, CREATED, ON_SCREEN and COMPLETE need no
 * action, and any other state is logged as an error.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;

public final class AdStateListener implements StateMachine.Listener {

    public final HtmlBannerPresenter presenter;
    public final OMWebViewViewabilityTracker viewabilityTracker;
    public final RichMediaInteractor interactor;
    public final Logger logger;

    public AdStateListener(HtmlBannerPresenter presenter, OMWebViewViewabilityTracker viewabilityTracker, RichMediaInteractor interactor, Logger logger) {
        this.presenter = presenter;
        this.viewabilityTracker = viewabilityTracker;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public final void onStateChanged(Object state, Object state2, Metadata metadata) {
        final AdStateMachine.State oldState = (AdStateMachine.State) state;
        AdStateMachine.State newState = (AdStateMachine.State) state2;
        final HtmlBannerPresenter presenter = this.presenter;
        // Throws NullPointerException here if the presenter field is null, before any state is
        // handled.
        presenter.getClass();
        switch (newState) {
            case INIT:
            case CREATED:
            case ON_SCREEN:
            case COMPLETE:
                break;
            case IMPRESSED:
                viewabilityTracker.trackImpression();
                break;
            case CLICKED: {
                // The listener is read with get(), so a cleared reference yields null and
                // onNotNull skips the call. PresenterEventConsumer type 4 falls to its default
                // branch, which calls onAdClicked.
                Objects.onNotNull((BannerAdPresenter.Listener) presenter.listener.get(), new PresenterEventConsumer(presenter, 4));
                break;
            }
            case TO_BE_DELETED: {
                // Detaches the listener stored on the presenter, so later transitions no longer
                // reach it once the ad is marked for deletion.
                this.interactor.removeStateListener(presenter.stateListener);
                break;
            }
            default: {
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                break;
            }
        }
    }
}
