/*
 * Runs when an ImpressionDetector reports an impression state for a RichMediaInteractor. It
 * unregisters itself from the detector first. Only when the ad counts impressions as STANDARD does
 * it then send the ad's impression beacons and notify the interactor's callback.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Objects;

import java.util.List;

public final class ImpressionCallback implements ImpressionDetector.Callback {

    public final RichMediaInteractor interactor;
    public final ImpressionDetector impressionDetector;
    public final Logger logger;
    public final BeaconTracker beaconTracker;

    public ImpressionCallback(RichMediaInteractor interactor, ImpressionDetector impressionDetector, Logger logger, BeaconTracker beaconTracker) {
        this.interactor = interactor;
        this.impressionDetector = impressionDetector;
        this.logger = logger;
        this.beaconTracker = beaconTracker;
    }

    @Override
    public final void onImpressionStateDetected() {
        final RichMediaInteractor interactor = this.interactor;
        interactor.getClass();
        // Cleared before anything else, so it is unregistered whatever the counting type.
        impressionDetector.setOnImpressionStateDetectedCallback(null);
        // For any other counting type, nothing is sent and the callback is not notified.
        if (interactor.impressionCountingType.equals(ImpressionCountingType.STANDARD)) {
            logger.debug(LogDomain.AD, "Going to send impression beacons", new Object[0]);

            final List<String> urlList = interactor.adObject.getImpressionTrackingUrls();
            // Type 2 takes the default branch, so failures the beacon tracker passes here go to
            // the interactor's violation utilities.
            final AdQualityViolationConsumer errorConsumer = new AdQualityViolationConsumer(interactor, 2);
            beaconTracker.trackBeaconUrls(urlList, errorConsumer);
            // Notified after the URLs are handed to the tracker. A null callback is skipped.
            Objects.onNotNull(interactor.callback, new ActionConsumer(10));
        }
    }
}
