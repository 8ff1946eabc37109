/*
 * Fills a DiRegistry with the entries the presenter builders need, runs the registrars, and
 * resolves AdPresenterBuilder entries through a DiConstructor to see which builder and presenter
 * types come out. Builder keys are names made by AdPresenterNameShaper from an ad format and a
 * presenter type, so lookups must use the same shaper and format as registration. The last test
 * reads the per-state lookup arrays of three classes.
 */
package app.imagemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.a_2;
import com.smaato.sdk.image.ad.b_2;
import com.smaato.sdk.image.ad.c_2;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

import org.junit.Test;

import ads.dispatch.AdEventConsumer;
import ads.dispatch.Rec;
import app.richmedia.wiring.HtmlPresenterFactory;
import app.richmedia.wiring.RichMediaWebViewLoader;
import richmedia.RichMediaInterstitialAdPresenterBuilder;

/** Job 12: image and rich media registrations build their presenter builders; the state switch maps. */
public class ImageDiTest {
    private final AdPresenterNameShaper shaper = new AdPresenterNameShaper();

    /**
     * Most entries return null, so the keys exist without real objects; the Timer is keyed by the
     * name shaped from the interstitial format and presenter type.
     */
    private DiRegistry base() {
        DiRegistry reg = new DiRegistry();
        reg.registerFactory(Logger.class, c -> new Rec().fake(Logger.class));
        reg.registerFactory(AppBackgroundDetector.class, c -> new AppBackgroundDetector(null));
        reg.registerFactory("network", BeaconTracker.class, c -> null);
        reg.registerFactory(OneTimeActionFactory.class, c -> null);
        reg.registerFactory(OMImageViewabilityTracker.class, c -> null);
        reg.registerFactory(OMWebViewViewabilityTracker.class, c -> null);
        reg.registerFactory(shaper.shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class, c -> null);
        return reg;
    }

    @Test
    public void imageBuildersMakeTheirPresenters() {
        ImageModuleInterface module = new ImageModuleInterface();
        DiRegistry reg = base();
        // Both consumers write into the same registry before the DiConstructor is created from it.
        new AdEventConsumer(module, 14).accept(reg);
        new ImageModuleRegistrar(shaper, module.moduleDiName(), 0).accept(reg);
        DiConstructor c = new DiConstructor(reg);
        // Interstitial and banner keys differ only in the presenter type given to the shaper.
        b_2 interstitial = (b_2) c.get(shaper.shapeName(AdFormat.STATIC_IMAGE, InterstitialAdPresenter.class), AdPresenterBuilder.class);
        b_2 banner = (b_2) c.get(shaper.shapeName(AdFormat.STATIC_IMAGE, BannerAdPresenter.class), AdPresenterBuilder.class);
        assertTrue(interstitial instanceof DefaultImageAdPresenterBuilder && banner instanceof DefaultImageAdPresenterBuilder);
        // Each builder's interactor function is applied to an ImageAdObject and the result is
        // handed to its presenter function; the two different presenter classes show the builders
        // keep separate functions.
        ImageAdInteractor interactor = (ImageAdInteractor) interstitial.interactorCreator.apply(new ImageAdObject());
        assertTrue(interstitial.presenterFunction.apply(interactor) instanceof c_2);
        assertTrue(banner.presenterFunction.apply(banner.interactorCreator.apply(new ImageAdObject())) instanceof a_2);
    }

    @Test
    public void richMediaBuildersUseTheHtmlPresenterFunctions() {
        DiRegistry reg = base();
        // Kind 1 registers under the rich media module name; that module's own entries are added
        // afterwards but before the DiConstructor is built.
        new ImageModuleRegistrar(shaper, "RichMediaModuleInterface", 1).accept(reg);
        reg.registerFactory(RichMediaWebViewLoader.class, c -> null);
        reg.registerFactory("RichMediaModuleInterface", RichMediaAdResponseParser.class, c -> null);
        reg.registerFactory("RichMediaModuleInterface", RichMediaVisibilityTrackerCreator.class, c -> null);
        reg.registerFactory("RichMediaModuleInterface", MraidConfigurator.class, c -> null);
        DiConstructor c = new DiConstructor(reg);
        Object interstitial = c.get(shaper.shapeName(AdFormat.RICH_MEDIA, InterstitialAdPresenter.class), AdPresenterBuilder.class);
        assertTrue(interstitial instanceof RichMediaInterstitialAdPresenterBuilder);
        assertTrue(((RichMediaInterstitialAdPresenterBuilder) interstitial).d instanceof HtmlPresenterFactory);
    }

    @Test
    public void stateSwitchMaps() {
        // Each array is indexed by a state's ordinal, and the same state maps to different values
        // in different classes, so the arrays are not interchangeable.
        int onScreen = AdStateMachine.State.ON_SCREEN.ordinal();
        assertEquals(4, app.csm.AdStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[onScreen]);
        assertEquals(3, AdStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[onScreen]);
        assertEquals(7, rewarded.AdStateMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.TO_BE_DELETED.ordinal()]);
    }
}
