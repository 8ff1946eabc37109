/*
 * Base for video ad presenters; it links a VAST player, an interactor and a viewability tracker.
 * The constructor routes player events to a VideoPlayerEventListener and subscribes a
 * PresenterStateListener that maps states to the abstract callbacks. It also registers a TTL
 * listener and then fires INITIALISE. onDestroy swaps the state listener for one that only waits
 * for deletion to call onClosed, then sends CLOSE.
 */
package app.videoad;

import android.content.Context;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoTimings;

import ads.dispatch.TtlExpiredListener;
import listeners.AttachStateListener;

import java.util.Map;

public abstract class VideoAdPresenter extends BaseAdPresenter {

    @NonNull
    public final VastVideoPlayer player;

    @NonNull
    public final VideoAdInteractor interactor;

    @NonNull
    public final OMVideoViewabilityTracker viewabilityTracker;

    @NonNull
    public final VideoTimings timings;

    @NonNull
    public final Map<String, String> extras;

    /**
     * Held in a field so that onDestroy can remove exactly this instance.
     */
    public final PresenterStateListener stateListener = new PresenterStateListener(this, 1);

    public VideoAdPresenter(@NonNull final VastVideoPlayer player, @NonNull final VideoAdInteractor interactor, @NonNull final OMVideoViewabilityTracker viewabilityTracker, @NonNull final VideoTimings timings, @NonNull final Map<String, String> extras) {
        super(interactor);
        // Both listeners are created before the null checks and capture this while it is still
        // being constructed. They are registered only after every field is set.
        final TtlExpiredListener ttlExpiredListener = new TtlExpiredListener(this, 5);
        final VideoPlayerEventListener playerEventListener = new VideoPlayerEventListener(this);
        this.player = Objects.requireNonNull(player);
        this.interactor = Objects.requireNonNull(interactor);
        this.viewabilityTracker = Objects.requireNonNull(viewabilityTracker);
        this.timings = Objects.requireNonNull(timings);
        this.extras = Objects.requireNonNull(extras);
        player.setEventListener(playerEventListener);
        interactor.addStateListener(stateListener);
        interactor.addTtlListener(ttlExpiredListener);
        // Fired only after the player, state and TTL listeners are all registered.
        interactor.onEvent(AdStateMachine.Event.INITIALISE);
    }

    public abstract void onReady();

    public abstract void onCompleted();

    public abstract void onPlaybackStarted();

    public abstract void onVideoClicked();

    public abstract void onError();

    public abstract void onImpressed();

    public abstract void onTTLExpired();

    @Override
    public void onDestroy() {
        // The tracking listener is removed before CLOSE is sent, so that event no longer goes
        // through its ordinal dispatch. Only the deletion-watching replacement is left to react.
        interactor.removeStateListener(stateListener);
        interactor.addStateListener(new PresenterStateListener(this, 0));
        interactor.onEvent(AdStateMachine.Event.CLOSE);
    }

    public abstract void onClosed();

    public abstract void showCompanion();

    @NonNull
    @Override
    public AdContentView getAdContentView(@NonNull Context context) {
        AdContentView videoPlayerView = player.getNewVideoPlayerView(context);
        // Each call creates a new player view and attaches a fresh attach-state listener bound to
        // this presenter.
        videoPlayerView.addOnAttachStateChangeListener(new AttachStateListener(this, 2));
        return videoPlayerView;
    }
}
