/*
 * Builds a banner presenter for each RichMediaInteractor passed to apply. It reuses the logger,
 * visibility tracker creator, background detector, MRAID configurator and Open Measurement tracker
 * given at construction. type picks the class: 0 yields a BannerHtmlPlayerAdPresenter and any
 * other value an HtmlBannerPresenter. Both are built from the same six arguments in the same
 * order, so every presenter from one factory shares these five dependencies.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenter;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class BannerPresenterFactory implements Function {

    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator creator;
    public final AppBackgroundDetector detector;
    public final MraidConfigurator configurator;
    public final OMWebViewViewabilityTracker tracker;
    /**
     * Fixed at construction. Every value other than 0 selects HtmlBannerPresenter.
     */
    public final int type;

    public BannerPresenterFactory(Logger logger, RichMediaVisibilityTrackerCreator creator, AppBackgroundDetector detector, MraidConfigurator configurator, OMWebViewViewabilityTracker tracker, int type) {
        this.type = type;
        this.logger = logger;
        this.creator = creator;
        this.detector = detector;
        this.configurator = configurator;
        this.tracker = tracker;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.type) {
            case 0:
                return new BannerHtmlPlayerAdPresenter(
                        detector,
                        logger,
                        tracker,
                        (RichMediaInteractor) arg,
                        creator,
                        configurator
                );
            default: {
                return new HtmlBannerPresenter(
                    detector,
                    logger,
                    tracker,
                    (RichMediaInteractor) arg,
                    creator,
                    configurator
                );
            }
        }
    }
}
