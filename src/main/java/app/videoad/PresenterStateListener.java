/*
 * Reacts to ad state changes for a VideoAdPresenter. The presenter registers an action 1 instance
 * at construction to drive its playback, impression and click callbacks. On destroy it swaps that
 * instance for an action 0 instance, which only waits for TO_BE_DELETED and then calls onClosed.
 */
package app.videoad;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class PresenterStateListener implements StateMachine.Listener {

    // 0 only reacts to deletion, anything else tracks the presenter's states
    public final int action;
    public final VideoAdPresenter owner;

    public PresenterStateListener(final VideoAdPresenter owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull Object oldState, @NonNull Object newState, @NonNull Metadata metadata) {
        // The cast assumes the state machine only carries AdStateMachine.State values. Any other
        // type throws ClassCastException before the action is looked at.
        final AdStateMachine.State state = (AdStateMachine.State) newState;
        switch (action) {
            case 0:
                if (state == AdStateMachine.State.TO_BE_DELETED) {
                    owner.onClosed();
                }
                return;
            default:
                // dispatched on the ordinal of the new state
                switch (state.ordinal()) {
                    // Ordinals 0, 1, 5 and 6 are ignored. Ordinal 2 reports playback start.
                    // Ordinals 3 and 4 notify the presenter first and then the tracker. Ordinal 7
                    // or higher reaches the default branch and throws.
                    case 0:
                    case 1:
                    case 5:
                    case 6:
                        break;
                    case 2:
                        owner.onPlaybackStarted();
                        break;
                    case 3:
                        owner.onImpressed();
                        owner.viewabilityTracker.trackImpression();
                        break;
                    case 4:
                        owner.onVideoClicked();
                        owner.viewabilityTracker.trackVideoClicked();
                        break;
                    default:
                        throw new IllegalStateException("Unexpected state for RewardedVideoAdPresenter " + state);
                }
                return;
        }
    }
}
