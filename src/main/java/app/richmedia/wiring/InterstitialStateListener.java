/*
 * Forwards interactor state changes to the presenter's listener. Only the new state is read. Its
 * ordinal is mapped through PresenterStateSwitchMap, and the mapped values 4 and 6 hand the
 * listener, when set, to ListenerEventConsumer kinds 1 and 3.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;

/** Tells the RichMediaAdPresenterImpl's listener that the ad is on screen (onOpen) or clicked. */
public final class InterstitialStateListener implements StateMachine.Listener {

    public final RichMediaAdPresenterImpl presenter;

    public InterstitialStateListener(RichMediaAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStateChanged(Object state, Object state2, Metadata metadata) {
        // The previous state and the metadata are ignored. Any mapped value other than 4 or 6 does
        // nothing.
        switch (PresenterStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[((AdStateMachine.State) state2).ordinal()]) {
            case 4:
                Objects.onNotNull(presenter.listener, new ListenerEventConsumer(presenter, 1));
                break;
            case 6:
                Objects.onNotNull(presenter.listener, new ListenerEventConsumer(presenter, 3));
                break;
            default:
                break;
        }
    }
}
