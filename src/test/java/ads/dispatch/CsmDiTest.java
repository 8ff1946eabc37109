/*
 * Checks the DI registrations of the banner, interstitial and rewarded CSM modules and the
 * presenter-builder lookups that resolve shaped names through them. Each test builds a constructor
 * from shared base keys plus one module's consumer and action cases, then checks the impression
 * detector's trigger state, visibility settings, interactor factory kind and the builder class
 * found for the module's CSM presenter name.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.csm.InterstitialCsmAdPresenterBuilder;
import rewarded.RewardedPresenterBuilder;

/** Jobs 1 and 2: the CSM modules' DI registrations and their presenter-builder lookups. */
@RunWith(RobolectricTestRunner.class)
public class CsmDiTest {
    private final Rec rec = new Rec();
    private final AdPresenterNameShaper shaper = new AdPresenterNameShaper();

    /**
     * Adds Logger, application and background detector, the registrations of case 14, then the
     * module's own through the given AdEventConsumer and ActionConsumer cases with the shared
     * shaper.
     */
    private DiConstructor registry(Object module, int consumerCase, int actionCase) {
        DiRegistry reg = new DiRegistry();
        reg.registerFactory(Logger.class, c -> rec.fake(Logger.class));
        reg.registerFactory(Application.class, c -> RuntimeEnvironment.getApplication());
        reg.registerFactory(AppBackgroundDetector.class, new BannerDiFactory(16));
        new ModuleActionConsumer(14).accept(reg);
        new AdEventConsumer(module, consumerCase).accept(reg);
        new ActionConsumer(actionCase, module, shaper).accept(reg);
        return new DiConstructor(reg);
    }

    /**
     * Installs a flag callback, feeds the detector's state listener one state and returns whether
     * an impression was signalled.
     */
    private boolean detectsAt(ImpressionDetector detector, AdStateMachine.State state) {
        boolean[] hit = {false};
        detector.setOnImpressionStateDetectedCallback(() -> hit[0] = true);
        detector.stateListener.onStateChanged(null, state, null);
        return hit[0];
    }

    @Test
    public void bannerCsmRegistrationsAndLookup() {
        BannerCsmModuleInterface module = new BannerCsmModuleInterface();
        DiConstructor c = registry(module, 0, 0);
        String name = module.moduleDiName();
        // The banner signals its impression already at CREATED.
        assertTrue(detectsAt(c.get(name, ImpressionDetector.class), AdStateMachine.State.CREATED));
        // The banner's visibility ratio must be exactly 0.01.
        assertEquals(0.01, c.get(name, VisibilityPrivateConfig.class).getVisibilityRatio(), 0);
        assertTrue(c.get(name, VisibilityTrackerCreator.class) != null);
        // moduleKind is 0 for the banner; the interstitial gives 1 and the rewarded module 2.
        assertEquals(0, ((CsmAdInteractorFactory) c.get(name, CsmAdInteractorProviderFunction.class)).moduleKind);
        // Lookup case 0 maps the shaped CSM banner name to a BannerCsmAdPresenterBuilder, while an
        // unknown name such as x gives null.
        Object builder = new AdPresenterBuilderLookup(c, 0).apply(shaper.shapeName(AdFormat.CSM, BannerAdPresenter.class));
        assertTrue(builder instanceof BannerCsmAdPresenterBuilder);
        assertNull(new AdPresenterBuilderLookup(c, 0).apply("x"));
    }

    @Test
    public void interstitialAndRewardedCsmRegistrationsAndLookups() {
        InterstitialCsmModuleInterface interstitial = new InterstitialCsmModuleInterface();
        // Consumer case 17 and action case 13 register the interstitial module.
        DiConstructor c = registry(interstitial, 17, 13);
        // Interstitial and rewarded modules signal at IMPRESSED, not at the banner's CREATED.
        assertTrue(detectsAt(c.get(interstitial.moduleDiName(), ImpressionDetector.class), AdStateMachine.State.IMPRESSED));
        assertEquals(1, ((CsmAdInteractorFactory) c.get(interstitial.moduleDiName(), CsmAdInteractorProviderFunction.class)).moduleKind);
        // Lookup case 3 maps the shaped CSM interstitial name to its builder.
        assertTrue(new AdPresenterBuilderLookup(c, 3).apply(shaper.shapeName(AdFormat.CSM, InterstitialAdPresenter.class)) instanceof InterstitialCsmAdPresenterBuilder);

        RewardedCsmModuleInterface rewarded = new RewardedCsmModuleInterface();
        // Consumer case 18 and action case 14 register the rewarded module in a fresh constructor.
        c = registry(rewarded, 18, 14);
        assertTrue(detectsAt(c.get(rewarded.moduleDiName(), ImpressionDetector.class), AdStateMachine.State.IMPRESSED));
        assertEquals(2, ((CsmAdInteractorFactory) c.get(rewarded.moduleDiName(), CsmAdInteractorProviderFunction.class)).moduleKind);
        // Lookup case 5 maps the shaped CSM rewarded name to a RewardedPresenterBuilder.
        assertTrue(new AdPresenterBuilderLookup(c, 5).apply(shaper.shapeName(AdFormat.CSM, RewardedAdPresenter.class)) instanceof RewardedPresenterBuilder);
    }
}
