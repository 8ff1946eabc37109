/*
 * Supplies one of three banner CSM objects to a DiConstructor, chosen by factoryId: the presenter
 * builder, the interactor provider or the visibility tracker creator. Most dependencies are
 * fetched under moduleInterface.moduleDiName(), so each object is wired to that module's scope.
 * The builder itself asks the constructor for the provider and the tracker creator registered
 * under that same name.
 */
package ads.dispatch;

import android.app.Application;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

import java.util.ServiceLoader;

/**
 * Creates the banner CSM DI instance selected by the factory id.
 */
public final class BannerCsmFactory implements ClassFactory {
    /**
     * 0 builds the presenter builder, 1 the interactor provider, and any other value the tracker
     * creator.
     */
    public final int factoryId;
    public final BannerCsmModuleInterface moduleInterface;

    public BannerCsmFactory(BannerCsmModuleInterface moduleInterface, int factoryId) {
        this.factoryId = factoryId;
        this.moduleInterface = moduleInterface;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        switch (factoryId) {
            case 0:
                return new BannerCsmAdPresenterBuilder(
                        constructor.get(moduleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class),
                        constructor.get(moduleInterface.moduleDiName(), VisibilityTrackerCreator.class),
                        ServiceLoader.load(SMABannerNetworkEvent.class,
                                constructor.get(Application.class).getClassLoader()),
                        constructor.get(CsmAdResponseParser.class), DiLogLayer.getLoggerFrom(constructor));
            case 1:
                // Kind 0 makes CsmAdInteractorFactory treat moduleInterface as a
                // BannerCsmModuleInterface.
                return new CsmAdInteractorFactory(moduleInterface, constructor, 0);
            default:
                {
                    VisibilityPrivateConfig config = constructor.get(moduleInterface.moduleDiName(),
                            VisibilityPrivateConfig.class);
                    // Ratio and time are read once from the module-scoped VisibilityPrivateConfig,
                    // and the module name is passed along with them.
                    return new VisibilityTrackerCreator(DiLogLayer.getLoggerFrom(constructor),
                            config.getVisibilityRatio(), config.getVisibilityTimeMillis(),
                            constructor.get(AppBackgroundDetector.class), moduleInterface.moduleDiName());
                }
        }
    }
}
