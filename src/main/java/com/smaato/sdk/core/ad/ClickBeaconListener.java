/*
 * A state-machine listener that, on each transition into CLICKED, fires the ad's click-tracking
 * URLs through the interactor's beacon tracker and reports through an AdQualityViolationConsumer.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

import app.richmedia.wiring.AdQualityViolationConsumer;
import app.richmedia.wiring.RichMediaInteractor;

/** The rich media interactor's state listener (type 4): a click fires the click tracking beacons. */
public final class ClickBeaconListener implements StateMachine.Listener {
    public final Object target;
    public final int type;

    public ClickBeaconListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onStateChanged(Object oldState, Object newState, Metadata metadata) {
        // target must be a RichMediaInteractor; any other object throws ClassCastException on the
        // first state change, whatever the state.
        RichMediaInteractor interactor = (RichMediaInteractor) target;
        // Only the new state is checked. The old state and metadata are ignored, and every other
        // transition does nothing.
        if (newState == AdStateMachine.State.CLICKED) {
            interactor.beaconTracker.trackBeaconUrls(interactor.adObject.getClickTrackingUrls(),
                    new AdQualityViolationConsumer(interactor, 0));
        }
    }
}
