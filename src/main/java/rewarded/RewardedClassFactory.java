/*
 * A DI ClassFactory whose get builds a new object on each call from the DiConstructor it is given.
 */
package rewarded;

import android.app.Application;

import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

import java.util.ServiceLoader;

import ads.dispatch.CsmAdInteractorFactory;

/**
 * DI factory. Type 0 builds the interactor factory with selector 2, and any other type builds
 * the rewarded presenter builder.
 */
public final class RewardedClassFactory implements ClassFactory {

    public final RewardedCsmModuleInterface moduleInterface;
    public final int type;

    public RewardedClassFactory(RewardedCsmModuleInterface moduleInterface, int type) {
        this.type = type;
        this.moduleInterface = moduleInterface;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (this.type)
        {
            case 0: {
                // Calling getClass throws NullPointerException when moduleInterface is null, so a
                // missing module fails here rather than inside the new factory.
                moduleInterface.getClass();
                return new CsmAdInteractorFactory(moduleInterface,diConstructor, 2);
            }
            default: {
                // Looks up the interactor provider function registered under the module's DI name,
                // and loads SMARewardedNetworkEvent providers with the Application's class loader.
                // ServiceLoader finds those providers lazily, when they are iterated.
                return new RewardedPresenterBuilder(diConstructor.get(moduleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class), ServiceLoader.load(SMARewardedNetworkEvent.class, diConstructor.get(Application.class).getClassLoader()), diConstructor.get(CsmAdResponseParser.class), DiLogLayer.getLoggerFrom(diConstructor));
            }
        }
    }
}
