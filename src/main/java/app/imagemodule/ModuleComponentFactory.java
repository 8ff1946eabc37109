/*
 * A DI class factory whose get resolves dependencies from the container, most of them scoped by
 * the module name, and builds one product chosen by type. The numbered cases produce image
 * presenter builders, image interactor creator functions, rich media presenter builders and
 * interactor creators; every other type falls to CsmPresenterFunction.
 */
package app.imagemodule;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

import app.csm.CsmPresenterFunction;
import app.richmedia.wiring.BannerPresenterFactory;
import app.richmedia.wiring.InteractorCreator;
import app.richmedia.wiring.InteractorCreatorFunction;
import app.richmedia.wiring.RichMediaWebViewLoader;

/** Image, rich media and video module factories, keyed by the module's DI name; type picks the product. */
public final class ModuleComponentFactory implements ClassFactory {
    public final String module;
    public final int type;

    public ModuleComponentFactory(String module, int type) {
        this.module = module;
        this.type = type;
    }

    @Override
    public Object get(DiConstructor c) {
        // Resolved once before the switch; the interactor lambda in cases 1 and 2 captures this
        // logger along with the container.
        Logger logger = DiLogLayer.getLoggerFrom(c);
        switch (type) {
            case 0:
                // Always uses the interactor creator registered under the banner image name, while
                // the parser, tracker creator and resource loader are looked up under module.
                return new DefaultImageAdPresenterBuilder(logger, c.get("ImageModuleInterfacebannerImage", ImageInteractorCreatorFunction.class),
                        c.get(module, ImageAdResponseParser.class), c.get(module, VisibilityTrackerCreator.class), c.get(module, ResourceLoader.class),
                        c.get(AppBackgroundDetector.class), c.get(ImageAdPresenterBuilderAdQualityViolationUtils.class), c.get(OMImageViewabilityTracker.class));
            case 1:
            case 2: {
                // Type 1 picks the banner impression detector and type 2 the interstitial one;
                // nothing else about the created interactor differs.
                String detectorName = type == 1 ? "ImageModuleInterfacebannerImage" : "ImageModuleInterfaceinterstitialImage";
                // Each apply builds a new ImageAdInteractor for the given ad object and repeats
                // the container lookups at that moment, not when this factory runs.
                return (ImageInteractorCreatorFunction) adObject -> new ImageAdInteractor(logger, (ImageAdObject) adObject,
                        DiNetworkLayer.getBeaconTrackerFrom(c), c.get(module, StateMachine.class), c.get(OneTimeActionFactory.class),
                        c.get(detectorName, ImpressionDetector.class));
            }
            case 5:
            case 6:
                // Both types use the banner rich media interactor creator; the only difference is
                // the last BannerPresenterFactory argument, 1 for type 5 and 0 for type 6.
                return new com.smaato.sdk.richmedia.ad.a_2(logger, c.get(module, RichMediaAdResponseParser.class),
                        c.get("RichMediaModuleInterfacebannerRichMedia", InteractorCreatorFunction.class),
                        new BannerPresenterFactory(logger, c.get(module, RichMediaVisibilityTrackerCreator.class), c.get(AppBackgroundDetector.class),
                                c.get(module, MraidConfigurator.class), c.get(OMWebViewViewabilityTracker.class), type == 5 ? 1 : 0),
                        c.get(RichMediaWebViewLoader.class), c.get(LoadedWebViewCache.class));
            case 7:
                return new InteractorCreator(c, module, 0);
            case 8:
                return new InteractorCreator(c, module, 1);
            // Any type without its own case, including 3 and 4, gets a CsmPresenterFunction with
            // code 2.
            default:
                return new CsmPresenterFunction(2, c, module);
        }
    }
}
