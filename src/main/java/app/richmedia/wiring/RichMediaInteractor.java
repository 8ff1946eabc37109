/*
 * Drives one rich media ad through the ad state machine and holds what its presenters need for
 * tracking: the beacon tracker, link handler, violation reporter and utilities, and API
 * parameters. The constructor registers a click beacon listener and the impression detector's
 * state listener on the state machine. It also gives the detector an ImpressionCallback, so
 * impression beacons go out when the detector reports an impression state. postToUi hands URL
 * handling to the UI thread, and reportViolation sends details of the current ad to the violation
 * reporter.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import ui.UiRunnable;

public final class RichMediaInteractor extends AdInteractor {

    public final Logger logger;
    public final RichMediaAdObject adObject;
    public final BeaconTracker beaconTracker;
    public final LinkHandler linkHandler;
    public final AdQualityViolationReporter violationReporter;
    public final BeaconTrackerAdQualityViolationUtils violationUtils;
    public final ApiParams apiParams;
    /**
     * Read from the ad object once, in the constructor. ImpressionCallback sends beacons only when
     * it equals STANDARD.
     */
    public final ImpressionCountingType impressionCountingType;
    /**
     * Not final and not set here. Callers assign it, and ImpressionCallback skips the notification
     * while it is null.
     */
    public RichMediaAdInteractor.Callback callback;
    /**
     * Starts as Boolean.FALSE and is held in an AtomicReference so it can be read and replaced
     * across threads.
     */
    public final AtomicReference impressed;

    public RichMediaInteractor(
        Logger logger, RichMediaAdObject adObject, BeaconTracker beaconTracker,
        StateMachine stateMachine, LinkHandler linkHandler, AdQualityViolationReporter violationReporter, OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector, BeaconTrackerAdQualityViolationUtils violationUtils, ApiParams apiParams
    ) {
        // The superclass receives the ad object and state machine before any field below is set.
        super(adObject, stateMachine, oneTimeActionFactory);
        this.impressed = new AtomicReference<>(Boolean.FALSE);
        // The logger, beacon tracker, link handler, violation reporter and violation utilities
        // must be non-null. adObject is dereferenced a few lines down, so a null ad object fails
        // there. apiParams is not checked.
        this.logger = Objects.requireNonNull(logger);
        this.beaconTracker = Objects.requireNonNull(beaconTracker);
        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.adObject = adObject;
        this.impressionCountingType = adObject.getImpressionCountingType();
        this.violationReporter = Objects.requireNonNull(violationReporter);
        this.violationUtils = Objects.requireNonNull(violationUtils);
        this.apiParams = apiParams;

        // Both listeners go on the state machine passed in, so events that move this machine reach
        // the click beacon listener and the impression detector.
        stateMachine.addListener(new com.smaato.sdk.core.ad.ClickBeaconListener(this, 4));
        stateMachine.addListener(impressionDetector.stateListener);

        // The callback holds this interactor and the detector, and unregisters itself from the
        // detector when it first runs.
        impressionDetector.setOnImpressionStateDetectedCallback(new ImpressionCallback(
                this,
                impressionDetector,
                logger,
                beaconTracker
            )
        );
    }

    /**
     * Posts the handling of url to the UI thread: onSuccess runs if the link handler takes it,
     * onFailure otherwise. It returns without waiting for them to run.
     */
    public final void postToUi(String url, Runnable onSuccess, Runnable onFailure) {
        // UiRunnable gets type 7 along with this interactor, the url and both callbacks.
        Threads.runOnUi(new UiRunnable(this, url, onSuccess, onFailure, 7));
    }

    /**
     * violationType is passed first and url seventh to the reporter, along with the response
     * headers, publisher and ad space IDs, bundle, client, ad content and click URLs.
     */
    public final void reportViolation(String violationType, String url) {
        // The SOMA API context comes from the current ad object. It supplies the response headers
        // and the publisher and ad space IDs of the request that loaded the ad.
        final SomaApiContext somaApiContext = ((RichMediaAdObject) this.getAdObject()).getSomaApiContext();
        final Map<String, List<String>> responseHeaders = somaApiContext.getApiAdResponse().getResponseHeaders();
        this.violationReporter.reportRichMediaAdViolation(
            violationType,
            responseHeaders,
            somaApiContext.getApiAdRequest().getPublisherId(),
            somaApiContext.getApiAdRequest().getAdSpaceId(),
            this.apiParams.getBundle(),
            this.apiParams.getClient(),
            url,
            ((RichMediaAdObject) this.getAdObject()).getContent(),
            ((RichMediaAdObject) this.getAdObject()).getClickTrackingUrls()
        );
    }
}
