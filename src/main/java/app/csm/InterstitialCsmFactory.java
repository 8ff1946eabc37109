/*
 * Dependency-injection factory for the interstitial CSM module. Kind 0 builds an
 * InterstitialCsmAdPresenterBuilder from parts resolved through the DiConstructor; any other kind
 * returns a CsmAdInteractorFactory bound to the module and the constructor.
 */
package app.csm;

import android.app.Application;

import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

import java.util.ServiceLoader;

import ads.dispatch.CsmAdInteractorFactory;

public final class InterstitialCsmFactory implements ClassFactory {

    public final int kind;
    public final InterstitialCsmModuleInterface moduleInterface;

    public InterstitialCsmFactory(InterstitialCsmModuleInterface moduleInterface, int kind) {
        this.kind = kind;
        this.moduleInterface = moduleInterface;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        switch (kind) {
            case 0:
                InterstitialCsmModuleInterface module = moduleInterface;
                // The interactor provider is registered under the module's own DI name, so it is
                // fetched by that name rather than by type alone.
                CsmAdInteractorProviderFunction interactorProvider = constructor.get(module.moduleDiName(), CsmAdInteractorProviderFunction.class);
                // ServiceLoader finds SMAInterstitialNetworkEvent implementations declared as
                // services visible to the Application's class loader, and creates them lazily as
                // the loader is iterated.
                ServiceLoader networkEvents = ServiceLoader.load(SMAInterstitialNetworkEvent.class, constructor.get(Application.class).getClassLoader());
                CsmAdResponseParser parser = constructor.get(CsmAdResponseParser.class);
                Logger logger = DiLogLayer.getLoggerFrom(constructor);
                return new InterstitialCsmAdPresenterBuilder(interactorProvider, networkEvents, parser, logger);
            default:
                return new CsmAdInteractorFactory(moduleInterface, constructor, 1);
        }
    }
}
