/*
 * When accepted, registers one module's factories in a DiRegistry, and value chooses among the
 * image, rich media and video sets. Presenter builders are keyed by the name the shaper forms from
 * an ad format and a presenter interface. Helpers are keyed by class, by fixed strings or by
 * moduleName. The created factories later look one another up through these keys, so the names
 * here and in those lookups must match.
 */
package app.imagemodule;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.AdResourceDiFactory;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.video.ad.VerificationResourceMapper;

import app.richmedia.wiring.DependencyFactory;
import app.richmedia.wiring.InteractorCreatorFunction;
import app.richmedia.wiring.RichMediaWebViewLoader;
import app.csm.CsmPresenterFunction;
import app.videoad.DefaultTimingsFunction;
import app.videoad.ScenarioTimingsFunction;
import ad.factory.ServiceFactory;

public final class ImageModuleRegistrar implements Consumer<DiRegistry> {
    /**
     * Handed to the created factories as their lookup qualifier, and also used here as the name
     * for the StateMachine registration.
     */
    public final String moduleName;
    // 0 registers the image module, 1 the rich media module, anything else the video module.
    public final int value;
    /**
     * Forms the builder keys here and is also handed to ImageModuleClassFactory, which uses it
     * again to find the interstitial Timer.
     */
    public final AdPresenterNameShaper nameShaper;

    public ImageModuleRegistrar(AdPresenterNameShaper nameShaper, String moduleName, int value) {
        this.value = value;
        this.nameShaper = nameShaper;
        this.moduleName = moduleName;
    }

    @Override
    public final void accept(DiRegistry diRegistry) {
        switch (this.value) {
            // Video set: rewarded and interstitial video builders plus the timing,
            // resource-mapping and CSM helpers.
            default: {
                diRegistry.registerFactory(this.nameShaper.shapeName(AdFormat.VIDEO, RewardedAdPresenter.class), AdPresenterBuilder.class, new DependencyFactory(16));
                diRegistry.registerFactory(this.nameShaper.shapeName(AdFormat.VIDEO, InterstitialAdPresenter.class), AdPresenterBuilder.class, new DependencyFactory(17));
                diRegistry.registerFactory(CsmPresenterFunction.class, new ModuleComponentFactory(this.moduleName, 9));
                diRegistry.registerFactory(ScenarioTimingsFunction.class, new DependencyFactory(18));
                diRegistry.registerFactory(DefaultTimingsFunction.class, new DependencyFactory(19));
                diRegistry.registerFactory(VerificationResourceMapper.class, new DependencyFactory(20));
                return;
            }
            // Rich media set: the interstitial builder through ImageModuleClassFactory value 1,
            // banner builders for the rich media and video formats, and interactor creators and
            // impression detectors under fixed banner and interstitial keys.
            case 1: {
                diRegistry.registerFactory(this.nameShaper.shapeName(AdFormat.RICH_MEDIA, InterstitialAdPresenter.class), AdPresenterBuilder.class, new ImageModuleClassFactory(1, this.moduleName, this.nameShaper));
                diRegistry.registerFactory(this.nameShaper.shapeName(AdFormat.RICH_MEDIA, BannerAdPresenter.class), AdPresenterBuilder.class, new ModuleComponentFactory(this.moduleName, 5));
                diRegistry.registerFactory(this.nameShaper.shapeName(AdFormat.VIDEO, BannerAdPresenter.class), AdPresenterBuilder.class, new ModuleComponentFactory(this.moduleName, 6));
                // Registered by class only, which matches the class-keyed lookup in
                // ImageModuleClassFactory.
                diRegistry.registerFactory(RichMediaWebViewLoader.class, new ServiceFactory(27));
                // The only registration here made with registerSingletonFactory.
                diRegistry.registerSingletonFactory(LoadedWebViewCache.class, new ServiceFactory(28));
                diRegistry.registerFactory("RichMediaModuleInterfacebannerRichMedia", InteractorCreatorFunction.class, new ModuleComponentFactory(this.moduleName, 7));
                diRegistry.registerFactory("RichMediaModuleInterfaceinterstitialRichMedia", InteractorCreatorFunction.class, new ModuleComponentFactory(this.moduleName, 8));
                diRegistry.registerFactory(this.moduleName, StateMachine.class, new ServiceFactory(29));
                diRegistry.registerFactory("RichMediaModuleInterfacebannerRichMedia", ImpressionDetector.class, new DependencyFactory(0));
                diRegistry.registerFactory("RichMediaModuleInterfaceinterstitialRichMedia", ImpressionDetector.class, new DependencyFactory(1));
                return;
            }
            // Empty case that falls out of the switch into the image registrations below.
            case 0: 
        }
        // Static image interstitial builder; ImageModuleClassFactory value 0 builds it on demand
        // and reads the shaper to find the Timer.
        diRegistry.registerFactory(this.nameShaper.shapeName(AdFormat.STATIC_IMAGE, InterstitialAdPresenter.class), AdPresenterBuilder.class, new ImageModuleClassFactory(0, this.moduleName, this.nameShaper));
        diRegistry.registerFactory(this.nameShaper.shapeName(AdFormat.STATIC_IMAGE, BannerAdPresenter.class), AdPresenterBuilder.class, new ModuleComponentFactory(this.moduleName, 0));
        // These banner and interstitial strings must equal the ones used in lookups, such as
        // ImageModuleClassFactory's interstitial image key.
        diRegistry.registerFactory("ImageModuleInterfacebannerImage", ImageInteractorCreatorFunction.class, new ModuleComponentFactory(this.moduleName, 1));
        diRegistry.registerFactory("ImageModuleInterfaceinterstitialImage", ImageInteractorCreatorFunction.class, new ModuleComponentFactory(this.moduleName, 2));
        // Keyed by moduleName rather than a fixed string, like the StateMachine in the rich media
        // set.
        diRegistry.registerFactory(this.moduleName, StateMachine.class, new AdResourceDiFactory(18));
        diRegistry.registerFactory("ImageModuleInterfacebannerImage", ImpressionDetector.class, new AdResourceDiFactory(19));
        diRegistry.registerFactory("ImageModuleInterfaceinterstitialImage", ImpressionDetector.class, new AdResourceDiFactory(20));
    }
}
