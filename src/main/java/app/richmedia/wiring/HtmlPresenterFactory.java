/*
 * Adapts the RichMediaAdPresenterImpl constructor to the Function interface. apply takes a
 * RichMediaInteractor and returns a presenter, while the other six constructor arguments come from
 * fields set once at construction.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

/**
 * Builds one RichMediaAdPresenterImpl per call from the shared dependencies held here, so presenters built
 * by one factory share the same logger, timer and trackers.
 */
public final class HtmlPresenterFactory implements Function {

    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    /**
     * Handed to every presenter this factory builds. It is the one dependency here that
     * BannerPresenterFactory does not take.
     */
    public final Timer timer;
    public final AppBackgroundDetector appBackgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    public final OMWebViewViewabilityTracker omTracker;

    public HtmlPresenterFactory(Logger logger, RichMediaVisibilityTrackerCreator visibilityTrackerCreator, Timer timer, AppBackgroundDetector appBackgroundDetector, MraidConfigurator mraidConfigurator, OMWebViewViewabilityTracker omTracker) {
        this.logger = logger;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.timer = timer;
        this.appBackgroundDetector = appBackgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.omTracker = omTracker;
    }

    @Override
    public final Object apply(Object arg) {
        // The argument order differs from this factory's constructor: the timer comes after the
        // Open Measurement tracker and before the interactor. A change to
        // RichMediaAdPresenterImpl's signature must be matched here. An arg that is not a
        // RichMediaInteractor throws ClassCastException.
        return new RichMediaAdPresenterImpl(
                appBackgroundDetector,
                logger,
                omTracker,
                timer,
                (RichMediaInteractor) arg,
                visibilityTrackerCreator,
                mraidConfigurator
        );
    }
}
