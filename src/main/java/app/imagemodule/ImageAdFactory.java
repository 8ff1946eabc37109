/*
 * Creates a presenter from an ImageAdInteractor. It holds the shared logger, tracker creator and
 * background detector plus one kind-specific dependency. The constructor used sets kind, and apply
 * reads kind to choose between building an a_2 and a c_2.
 */
package app.imagemodule;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.a_2;
import com.smaato.sdk.image.ad.c_2;

public final class ImageAdFactory implements Function {

    public final VisibilityTrackerCreator trackerCreator;
    public final AppBackgroundDetector backgroundDetector;
    public final Logger logger;
    // An OMImageViewabilityTracker for kind 0, a Timer for kind 1.
    public final Object dependency;
    /**
     * Set at construction to 0 or 1; it decides both how dependency is cast and which presenter
     * apply returns.
     */
    public final int kind;

    public ImageAdFactory(Logger logger, VisibilityTrackerCreator visibilityTrackerCreator, AppBackgroundDetector appBackgroundDetector, OMImageViewabilityTracker oMImageViewabilityTracker) {
        this.kind = 0;
        this.logger = logger;
        this.trackerCreator = visibilityTrackerCreator;
        this.backgroundDetector = appBackgroundDetector;
        this.dependency = oMImageViewabilityTracker;
    }

    public ImageAdFactory(Logger logger, VisibilityTrackerCreator visibilityTrackerCreator, Timer timer, AppBackgroundDetector appBackgroundDetector) {
        this.kind = 1;
        this.logger = logger;
        this.trackerCreator = visibilityTrackerCreator;
        this.dependency = timer;
        this.backgroundDetector = appBackgroundDetector;
    }

    @Override
    public final Object apply(Object object) {
        // Kind 0 leaves the switch for the a_2 path below; every other kind takes the default
        // branch and builds a c_2.
        switch (this.kind) {
            default: {
                Logger logger = this.logger;
                VisibilityTrackerCreator visibilityTrackerCreator = this.trackerCreator;
                // Only the Timer constructor stores a Timer in dependency, so this cast holds for
                // kind 1.
                Timer timer = (Timer)this.dependency;
                AppBackgroundDetector appBackgroundDetector = this.backgroundDetector;
                ImageAdInteractor imageAdInteractor = (ImageAdInteractor)object;
                return new c_2(appBackgroundDetector, logger, visibilityTrackerCreator, timer, imageAdInteractor);
            }
            // Empty case that falls out of the switch into the a_2 construction below.
            case 0: 
        }
        Logger logger = this.logger;
        VisibilityTrackerCreator visibilityTrackerCreator = this.trackerCreator;
        AppBackgroundDetector appBackgroundDetector = this.backgroundDetector;
        OMImageViewabilityTracker oMImageViewabilityTracker = (OMImageViewabilityTracker)this.dependency;
        // In both branches the argument must be an ImageAdInteractor, or the cast throws
        // ClassCastException.
        ImageAdInteractor imageAdInteractor = (ImageAdInteractor)object;
        return new a_2(appBackgroundDetector, logger, oMImageViewabilityTracker, visibilityTrackerCreator, imageAdInteractor);
    }
}
