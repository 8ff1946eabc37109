/*
 * Checks how presenter functions choose the network event for a CSM ad. For a normal network the
 * function matches the ad's network name against each event's getNetworkName. For a custom network
 * it matches the event's class name instead. Mode 0 yields interstitial presenters and mode 1
 * rewarded ones, and a banner function takes its events from ServiceLoader. The interactor factory
 * must find the state machine and impression detector registered under the module's DI name.
 */
package app.csm;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

import java.util.Arrays;
import java.util.ServiceLoader;

import org.junit.Test;

import ads.dispatch.BannerPresenterFunction;
import ads.dispatch.CsmAdInteractorFactory;
import ads.dispatch.Rec;

/** Job 5: the CSM presenter holds the network event named by the ad (by class name for a custom network). */
public class CsmPresenterChoiceTest {
    /**
     * Rec builds recording fakes for interfaces, optionally with a fixed return value for one
     * named method.
     */
    private final Rec rec = new Rec();
    private final Logger logger = rec.fake(Logger.class);

    /**
     * CustomEvent reports the name "C", which no ad asks for, so it can only be chosen by its
     * class name.
     */
    static final class CustomEvent implements SMAInterstitialNetworkEvent {
        public void showAd() {
        }

        public void onDestroy() {
        }

        public String getNetworkName() {
            return "C";
        }
    }

    /**
     * ServiceLoader needs a public class with a public no-argument constructor. The banner check
     * expects this class to be found and matched by its name "N".
     */
    public static final class BannerEvent implements SMABannerNetworkEvent {
        public String getNetworkName() {
            return "N";
        }

        public void onDestroy() {
        }
    }

    /**
     * Only the network is set on the ad object; every other interactor argument is null.
     */
    private static CsmAdInteractor interactor(String name, String className, boolean custom) {
        return new CsmAdInteractor(null, new CsmAdObject(new Network(name, className, custom)), null, null, null, null);
    }

    @Test
    public void presenterGetsTheNamedNetworkEvent() {
        SMAInterstitialNetworkEvent a = rec.fake(SMAInterstitialNetworkEvent.class, "getNetworkName", "A");
        SMAInterstitialNetworkEvent b = rec.fake(SMAInterstitialNetworkEvent.class, "getNetworkName", "B");
        CustomEvent custom = new CustomEvent();
        CsmPresenterFunction interstitial = new CsmPresenterFunction(0, Arrays.asList(a, b, custom), logger);
        // The name "B" selects b even though a comes first in the list.
        assertSame(b, ((InterstitialCsmAdPresenterImpl) interstitial.apply(interactor("B", null, false))).networkEvent);
        // The custom flag with a class name selects CustomEvent, even though the name "A" would
        // match a.
        assertSame(custom, ((InterstitialCsmAdPresenterImpl) interstitial.apply(interactor("A", CustomEvent.class.getName(), true))).networkEvent);
        // No matching name yields a presenter with a null event rather than an exception.
        assertSame(null, ((InterstitialCsmAdPresenterImpl) interstitial.apply(interactor("Z", null, false))).networkEvent);

        SMARewardedNetworkEvent r = rec.fake(SMARewardedNetworkEvent.class, "getNetworkName", "R");
        // Mode 1 builds a rewarded presenter with the same name matching.
        assertSame(r, ((RewardedCsmAdPresenterImpl) new CsmPresenterFunction(1, Arrays.asList(r), logger).apply(interactor("R", null, false))).networkEvent);
        BannerPresenterFunction banner = new BannerPresenterFunction(ServiceLoader.load(SMABannerNetworkEvent.class), null, logger);
        assertTrue(((BannerCsmAdPresenterImpl) banner.apply(interactor("N", null, false))).networkEvent instanceof BannerEvent);
    }

    @Test
    public void interactorFactoryUsesTheModulesStateMachineAndDetector() {
        BannerCsmModuleInterface module = new BannerCsmModuleInterface();
        StateMachine stateMachine = new StateMachine.Builder<>().build();
        DiRegistry reg = new DiRegistry();
        // Logger and OneTimeActionFactory are unnamed and the beacon tracker is named "network".
        // The state machine and detector below are named by the module, so the factory has to look
        // them up with the module's DI name.
        reg.registerFactory(Logger.class, c -> logger);
        reg.registerFactory("network", BeaconTracker.class, c -> null);
        reg.registerFactory(OneTimeActionFactory.class, c -> null);
        reg.registerFactory(module.moduleDiName(), StateMachine.class, c -> stateMachine);
        reg.registerFactory(module.moduleDiName(), ImpressionDetector.class, c -> null);
        CsmAdObject adObject = new CsmAdObject(new Network("N", null, false));
        CsmAdInteractor built = (CsmAdInteractor) new CsmAdInteractorFactory(module, new DiConstructor(reg), 0).apply(adObject);
        // The built interactor wraps the exact ad object it was given.
        assertSame(adObject, built.getAdObject());
    }
}
