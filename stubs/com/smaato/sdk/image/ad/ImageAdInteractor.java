// Stand-in for the Smaato SDK's ImageAdInteractor (com.smaato.sdk.image.ad).
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

public class ImageAdInteractor extends AdInteractor<ImageAdObject> {
    public interface Callback {
        void onImpressionTriggered();
    }

    public ImageAdInteractor(Logger logger, ImageAdObject adObject, BeaconTracker beaconTracker, StateMachine stateMachine, OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector) {
        super(adObject, stateMachine, oneTimeActionFactory);
    }
}
