package app.videoad;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

/**
 * A state listener, that notifies the presenter once the ad is to be deleted:
 * after an error for action 0, after closing otherwise.
 */
public final class PresenterDestroyListener implements StateMachine.Listener {

    public final int action;
    public final VideoPlayerEventListener owner;

    public PresenterDestroyListener(final VideoPlayerEventListener owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull Object oldState, @NonNull Object newState, @NonNull Metadata metadata) {
        // Code 0 is registered on ad error and calls onError; any other code is registered on
        // close and calls onClosed.
        switch (action) {
            case 0:
                // Identity comparison is enough for enum constants.
                if (newState == AdStateMachine.State.TO_BE_DELETED) {
                    // Reaches the presenter through the player event listener that registered this
                    // listener.
                    owner.presenter.onError();
                }
                return;
            default:
                if (newState == AdStateMachine.State.TO_BE_DELETED) {
                    owner.presenter.onClosed();
                }
                return;
        }
    }
}
