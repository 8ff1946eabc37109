/*
 * Builds the base b_2 builder with an ImageAdFactory, and that factory decides which presenter
 * type is produced. The two constructors differ only in which factory variant they create.
 */
package app.imagemodule;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.ad.b_2;

public final class DefaultImageAdPresenterBuilder
extends b_2 {
    /**
     * With an OMImageViewabilityTracker the factory is kind 0, so its apply returns an a_2 for
     * each interactor.
     */
    public DefaultImageAdPresenterBuilder(Logger logger, Function interactorCreator, ImageAdResponseParser adResponseParser, VisibilityTrackerCreator visibilityTrackerCreator, ResourceLoader resourceLoader, AppBackgroundDetector appBackgroundDetector, ImageAdPresenterBuilderAdQualityViolationUtils adQualityUtils, OMImageViewabilityTracker omImageViewabilityTracker) {
        super(logger, adResponseParser, resourceLoader, adQualityUtils, interactorCreator, new ImageAdFactory(logger, visibilityTrackerCreator, appBackgroundDetector, omImageViewabilityTracker));
    }

    /**
     * With a Timer the factory is kind 1 and returns a c_2. ImageModuleClassFactory uses this form
     * for static image interstitials and passes the Timer found under the shaped interstitial
     * name.
     */
    public DefaultImageAdPresenterBuilder(Logger logger, Function interactorCreator, ImageAdResponseParser adResponseParser, VisibilityTrackerCreator visibilityTrackerCreator, Timer ttlTimer, ResourceLoader resourceLoader, AppBackgroundDetector appBackgroundDetector, ImageAdPresenterBuilderAdQualityViolationUtils adQualityUtils) {
        super(logger, adResponseParser, resourceLoader, adQualityUtils, interactorCreator, new ImageAdFactory(logger, visibilityTrackerCreator, ttlTimer, appBackgroundDetector));
    }
}
