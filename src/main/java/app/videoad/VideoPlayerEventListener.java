/*
 * Translates VAST player callbacks into two kinds of output. Start, click, impression, error and
 * close become state-machine events on the presenter's interactor. Progress, skip, pause and
 * volume go to the viewability tracker. Completion and companion display call presenter methods
 * directly, and on error or close a PresenterDestroyListener is added before the event so it can
 * react to deletion.
 */
package app.videoad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

/**
 * A {@link VastVideoPlayer.EventListener}, that handles video player event and notifies {@link VideoAdInteractor}.
 */
public final class VideoPlayerEventListener implements VastVideoPlayer.EventListener {

    public final VideoAdPresenter presenter;

    public VideoPlayerEventListener(final VideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(float duration, float volume) {
        // The interactor hears of the start first; the tracker then receives the player's duration
        // and volume unchanged.
        presenter.interactor.onEvent(AdStateMachine.Event.ADDED_ON_SCREEN);
        presenter.viewabilityTracker.trackStarted(duration, volume);
    }

    @Override
    public void onAdClick() {
        presenter.interactor.onEvent(AdStateMachine.Event.CLICK);
    }

    @Override
    public void onSkipped() {
        presenter.viewabilityTracker.trackSkipped();
    }

    @Override
    public void onFirstQuartile() {
        presenter.viewabilityTracker.trackFirstQuartile();
    }

    @Override
    public void onMidPoint() {
        presenter.viewabilityTracker.trackMidPoint();
    }

    @Override
    public void onThirdQuartile() {
        presenter.viewabilityTracker.trackThirdQuartile();
    }

    @Override
    public void onComplete() {
        // The presenter's completion callback runs before the tracker records completion.
        presenter.onCompleted();
        presenter.viewabilityTracker.trackCompleted();
    }

    @Override
    public void onMute() {
        // Mute and unmute report a volume of exactly 0 or 1, not the player's actual level.
        presenter.viewabilityTracker.trackPlayerVolumeChanged(0f);
    }

    @Override
    public void onUnmute() {
        presenter.viewabilityTracker.trackPlayerVolumeChanged(1f);
    }

    @Override
    public void onVideoImpression() {
        presenter.interactor.onEvent(AdStateMachine.Event.IMPRESSION);
    }

    @Override
    public void onPaused() {
        presenter.viewabilityTracker.trackPaused();
    }

    @Override
    public void onResumed() {
        presenter.viewabilityTracker.trackResumed();
    }

    @Override
    public void onAdError() {
        // The listener is added before AD_ERROR is sent, so a move to TO_BE_DELETED triggered by
        // this event is already observed; it then calls presenter.onError. Each error callback
        // adds another listener.
        presenter.interactor.addStateListener(new PresenterDestroyListener(this, 0));
        presenter.interactor.onEvent(AdStateMachine.Event.AD_ERROR);
    }

    @Override
    public void onClose() {
        // Same order as onAdError, but with action 1, so reaching TO_BE_DELETED calls
        // presenter.onClosed.
        presenter.interactor.addStateListener(new PresenterDestroyListener(this, 1));
        presenter.interactor.onEvent(AdStateMachine.Event.CLOSE);
    }

    @Override
    public void onCompanionShown() {
        presenter.showCompanion();
    }
}
