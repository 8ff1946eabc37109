/*
 * Builds one DI-managed object per call to get, chosen by value: 0 gives the static image
 * interstitial presenter builder, 1 the rich media interstitial builder, and anything else a
 * SystemMediaPlayerCreator. Each branch resolves its dependencies from the DiConstructor, many of
 * them with moduleName as the name qualifier. The matching factories must be registered
 * beforehand, as ImageModuleRegistrar does for values 0 and 1.
 */
package app.imagemodule;

import android.app.Application;
import android.content.Context;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerCreator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;

import app.richmedia.wiring.InteractorCreatorFunction;
import richmedia.RichMediaInterstitialAdPresenterBuilder;
import app.richmedia.wiring.RichMediaWebViewLoader;

public final class ImageModuleClassFactory implements ClassFactory {
    // An AdPresenterNameShaper for values 0 and 1, a String name otherwise.
    public final Object argument;
    /**
     * Name qualifier for lookups of module-scoped dependencies such as parsers, tracker creators,
     * loaders and validators.
     */
    public final String moduleName;
    /**
     * Selects the branch in get, and with it the type that argument must hold.
     */
    public final int value;

    public ImageModuleClassFactory(int value, String moduleName, Object argument) {
        this.value = value;
        this.moduleName = moduleName;
        this.argument = argument;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.value) {
            // Video branch: argument is the name of the second EventValidator, so the player
            // creator gets one validator found under moduleName and one found under that name.
            default: {
                String string = (String)this.argument;
                // The Application instance is fetched by its own class and passed on as a Context.
                Context context = diConstructor.get(Application.class);
                SystemMediaPlayerStateMachineFactory systemMediaPlayerStateMachineFactory = diConstructor.get(SystemMediaPlayerStateMachineFactory.class);
                EventValidator eventValidator = diConstructor.get(this.moduleName, EventValidator.class);
                EventValidator secondEventValidator = diConstructor.get(string, EventValidator.class);
                return new SystemMediaPlayerCreator(context, systemMediaPlayerStateMachineFactory, eventValidator, secondEventValidator);
            }
            // Rich media interstitial branch: parser, tracker creator and MRAID configurator are
            // module-scoped, while the Timer, background detector, viewability tracker, loader and
            // cache are resolved by type or by shaped name.
            case 1: {
                AdPresenterNameShaper adPresenterNameShaper = (AdPresenterNameShaper)this.argument;
                Logger logger = DiLogLayer.getLoggerFrom(diConstructor);
                RichMediaAdResponseParser richMediaAdResponseParser = diConstructor.get(this.moduleName, RichMediaAdResponseParser.class);
                RichMediaVisibilityTrackerCreator richMediaVisibilityTrackerCreator = diConstructor.get(this.moduleName, RichMediaVisibilityTrackerCreator.class);
                // The Timer is keyed by the name the shaper forms for an interstitial presenter,
                // so this lookup resolves the Timer registered under that exact string.
                Timer timer = diConstructor.get(adPresenterNameShaper.shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class);
                AppBackgroundDetector appBackgroundDetector = diConstructor.get(AppBackgroundDetector.class);
                MraidConfigurator mraidConfigurator = diConstructor.get(this.moduleName, MraidConfigurator.class);
                // Resolves the interactor creator that ImageModuleRegistrar registers under this
                // same fixed string for rich media interstitials.
                Function function = diConstructor.get("RichMediaModuleInterfaceinterstitialRichMedia", InteractorCreatorFunction.class);
                OMWebViewViewabilityTracker oMWebViewViewabilityTracker = diConstructor.get(OMWebViewViewabilityTracker.class);
                // Looked up by the RichMediaWebViewLoader class key that ImageModuleRegistrar uses.
                RichMediaWebViewLoader presenterDependency = diConstructor.get(RichMediaWebViewLoader.class);
                // ImageModuleRegistrar's rich media branch registers this class with
                // registerSingletonFactory rather than registerFactory.
                LoadedWebViewCache loadedWebViewCache = diConstructor.get(LoadedWebViewCache.class);
                return new RichMediaInterstitialAdPresenterBuilder(logger, richMediaAdResponseParser, richMediaVisibilityTrackerCreator, timer, appBackgroundDetector, mraidConfigurator, function, oMWebViewViewabilityTracker, presenterDependency, loadedWebViewCache);
            }
            // Empty case that falls out of the switch into the static image branch below.
            case 0: 
        }
        AdPresenterNameShaper adPresenterNameShaper = (AdPresenterNameShaper)this.argument;
        Logger logger = DiLogLayer.getLoggerFrom(diConstructor);
        // ImageModuleRegistrar's image branch registers the interstitial image interactor creator
        // under this same fixed key, so the two strings must stay equal.
        Function function = diConstructor.get("ImageModuleInterfaceinterstitialImage", ImageInteractorCreatorFunction.class);
        ImageAdResponseParser imageAdResponseParser = diConstructor.get(this.moduleName, ImageAdResponseParser.class);
        VisibilityTrackerCreator visibilityTrackerCreator = diConstructor.get(this.moduleName, VisibilityTrackerCreator.class);
        // Passing a Timer selects the DefaultImageAdPresenterBuilder constructor whose factory
        // builds c_2 presenters.
        Timer timer = diConstructor.get(adPresenterNameShaper.shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class);
        Objects.requireNonNull(diConstructor);
        ResourceLoader resourceLoader = diConstructor.get(this.moduleName, ResourceLoader.class);
        AppBackgroundDetector appBackgroundDetector = diConstructor.get(AppBackgroundDetector.class);
        ImageAdPresenterBuilderAdQualityViolationUtils imageAdPresenterBuilderAdQualityViolationUtils = diConstructor.get(ImageAdPresenterBuilderAdQualityViolationUtils.class);
        return new DefaultImageAdPresenterBuilder(logger, function, imageAdResponseParser, visibilityTrackerCreator, timer, resourceLoader, appBackgroundDetector, imageAdPresenterBuilderAdQualityViolationUtils);
    }
}
