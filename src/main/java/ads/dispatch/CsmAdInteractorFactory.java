/*
 * Builds a CsmAdInteractor for each CsmAdObject passed to apply. Each interactor is wired to a
 * logger, a beacon tracker and a one-time action factory, plus a StateMachine and an
 * ImpressionDetector looked up under the module's DI name. The three branches differ only in which
 * module interface type moduleInterface is cast to before its name is read. The constructor is
 * kept so that dependencies are resolved at each apply call rather than at creation.
 * BannerCsmFactory creates it with kind 0.
 */
package ads.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

/**
 * Creates CSM ad interactors for the banner, interstitial or rewarded CSM module, selected by the module kind.
 */
public final class CsmAdInteractorFactory implements CsmAdInteractorProviderFunction {
    /**
     * 0 means banner and 1 interstitial; every other value is treated as rewarded.
     */
    public final int moduleKind;
    /**
     * Must be of the type moduleKind selects, or the cast in apply throws ClassCastException; for
     * example, a banner module with kind 2 fails on the rewarded cast.
     */
    public final AdPresenterModuleInterface moduleInterface;
    public final DiConstructor constructor;

    public CsmAdInteractorFactory(AdPresenterModuleInterface moduleInterface, DiConstructor constructor,
            int moduleKind) {
        this.moduleKind = moduleKind;
        this.moduleInterface = moduleInterface;
        this.constructor = constructor;
    }

    @Override
    public final Object apply(Object o) {
        switch (moduleKind) {
            case 0:
                {
                    BannerCsmModuleInterface bannerModule = (BannerCsmModuleInterface) moduleInterface;
                    // The input must be a CsmAdObject; anything else throws ClassCastException.
                    CsmAdObject adObject = (CsmAdObject) o;
                    return new CsmAdInteractor(DiLogLayer.getLoggerFrom(constructor), adObject,
                            DiNetworkLayer.getBeaconTrackerFrom(constructor),
                            constructor.get(bannerModule.moduleDiName(), StateMachine.class),
                            constructor.get(OneTimeActionFactory.class),
                            constructor.get(bannerModule.moduleDiName(), ImpressionDetector.class));
                }
            case 1:
                {
                    InterstitialCsmModuleInterface interstitialModule = (InterstitialCsmModuleInterface) moduleInterface;
                    CsmAdObject adObject = (CsmAdObject) o;
                    return new CsmAdInteractor(DiLogLayer.getLoggerFrom(constructor), adObject,
                            DiNetworkLayer.getBeaconTrackerFrom(constructor),
                            constructor.get(interstitialModule.moduleDiName(), StateMachine.class),
                            constructor.get(OneTimeActionFactory.class),
                            constructor.get(interstitialModule.moduleDiName(), ImpressionDetector.class));
                }
            default:
                {
                    RewardedCsmModuleInterface rewardedModule = (RewardedCsmModuleInterface) moduleInterface;
                    CsmAdObject adObject = (CsmAdObject) o;
                    return new CsmAdInteractor(DiLogLayer.getLoggerFrom(constructor), adObject,
                            DiNetworkLayer.getBeaconTrackerFrom(constructor),
                            constructor.get(rewardedModule.moduleDiName(), StateMachine.class),
                            constructor.get(OneTimeActionFactory.class),
                            constructor.get(rewardedModule.moduleDiName(), ImpressionDetector.class));
                }
        }
    }
}
