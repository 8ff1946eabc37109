/*
 * Assembles a rich media interstitial presenter builder by fixing one dependency of its
 * superclass. It builds an HtmlPresenterFactory from the visibility, timing, background, MRAID and
 * measurement collaborators, then hands that factory on with the remaining arguments.
 */
package richmedia;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.a_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

import app.richmedia.wiring.HtmlPresenterFactory;
import app.richmedia.wiring.RichMediaWebViewLoader;

/** Builds rich media interstitial presenters through HtmlPresenterFactory. */
public final class RichMediaInterstitialAdPresenterBuilder extends a_2 {
    /**
     * Each builder gets its own HtmlPresenterFactory. The logger reaches both the factory and the
     * superclass. The parser, interactorCreator, presenterDependency and loadedWebViewCache go to
     * the superclass unchanged, in the order it takes them.
     */
    public RichMediaInterstitialAdPresenterBuilder(Logger logger, RichMediaAdResponseParser parser, RichMediaVisibilityTrackerCreator trackerCreator, Timer timer, AppBackgroundDetector appBackgroundDetector, MraidConfigurator mraidConfigurator, Function interactorCreator, OMWebViewViewabilityTracker omTracker, RichMediaWebViewLoader presenterDependency, LoadedWebViewCache loadedWebViewCache) {
        super(logger, parser, interactorCreator, new HtmlPresenterFactory(logger, trackerCreator, timer, appBackgroundDetector, mraidConfigurator, omTracker), presenterDependency, loadedWebViewCache);
    }
}
