// Stand-in for the Smaato SDK's CsmAdInteractor (com.smaato.sdk.core.csm).
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

public class CsmAdInteractor extends AdInteractor<CsmAdObject> {
    public interface Callback {
        void onImpressionTriggered();
    }

    public CsmAdInteractor(Logger logger, CsmAdObject adObject, BeaconTracker beaconTracker, StateMachine stateMachine, OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector) {
        super(adObject, stateMachine, oneTimeActionFactory);
    }
}
