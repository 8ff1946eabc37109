/*
 * Builds one service object per call to get, chosen by the kind fixed at construction, and serves
 * as the factory a dependency-injection container calls through ClassFactory. Most branches ask
 * the passed DiConstructor for their own dependencies. Some of those lookups use a name string as
 * well as a type, so registrations under those exact names must exist before get runs for those
 * kinds. Kinds 0 to 28 each have a case, and any other value, negative ones included, builds the
 * ad state machine in the default branch. Some pairs of kinds build the same thing: 1 and 16, 7
 * and 21, and 8 and 22.
 */
package ad.factory;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.api.VideoTypeAdRequestExtrasProvider;
import com.smaato.sdk.core.config.Configuration;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdStateMachine;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.flow.SdkSchedulers;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.notifier.TimerUtils;
import com.smaato.sdk.image.resourceloader.ImageResourceTransformer;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdLoaderPlugin;
import com.smaato.sdk.interstitial.g_2;
import com.smaato.sdk.nativead.model.omTracking.OMTrackingRemoteSource;
import com.smaato.sdk.nativead.model.soma.SomaRemoteSource;
import com.smaato.sdk.nativead.model.ub.UBRemoteSource;
import com.smaato.sdk.nativead.model.utils.IconImagesLoader;
import com.smaato.sdk.nativead.model.utils.VastTagConverter;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdLoaderPlugin;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.mraid.RichMediaWebViewFactory;
import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executors;

import ad.PresenterSupplierHolder;
import ad.RewardedAdLoadConfig;

import app.richmedia.wiring.RichMediaWebViewLoader;

import ads.dispatch.AdPresenterBuilderLookup;

import callback.NullSupplier;

/**
 * The only state is kind, so two instances with the same kind build their objects the same way.
 */
public final class ServiceFactory implements ClassFactory {

    /**
     * Selects the switch branch in get. It is never range-checked, so an unknown value falls
     * through to default instead of failing.
     */
    public final int kind;

    public ServiceFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(final DiConstructor constructor) {
        // Objects made with new are fresh on every call, while arguments taken from constructor
        // come from the container's own registrations.
        switch (kind) {
            case 0:
                return new ImageResourceTransformer();
            case 1:
                return new SharedKeyValuePairsHolder();
            case 2:
                return new g_2();
            // Kinds 3 and 19 build the same provider type and differ only in the string passed:
            // interstitial here, rewarded there.
            case 3:
                return new VideoTypeAdRequestExtrasProvider("interstitial");
            // Passes a Configuration built from 20 and DiInterstitial.a to the registered
            // DiConfiguration.Provider and casts the result. Kind 26 does the same but uses
            // DiRewardedAdRepositoryLayer.a.
            case 4:
                return (ConfigurationRepository) constructor.get(DiConfiguration.Provider.class)
                        .apply(new Configuration(20, DiInterstitial.a));
            // The timer comes straight from TimerUtils with the constant 2000L, and this kind
            // needs no container lookups.
            case 5:
                return TimerUtils.createSingleTimer(2000L);
            // Kinds 6 and 20 both pair the container's AdPresenterNameShaper with an
            // AdPresenterBuilderLookup over this same constructor. The lookup gets kind 3 here and
            // kind 5 for the rewarded plugin.
            case 6:
                return new InterstitialCsmAdLoaderPlugin(
                        constructor.get(AdPresenterNameShaper.class),
                        new AdPresenterBuilderLookup(constructor, 3));
            // Kinds 7 and 21 both check impressions against AdStateMachine.State.IMPRESSED. Kinds
            // 8 and 22 both take a machine from CsmAdStateMachine.newInstance.
            case 7:
                return new ImpressionDetector(AdStateMachine.State.IMPRESSED);
            case 8:
                return CsmAdStateMachine.newInstance();
            // Five of the seven arguments are types this factory builds under kinds 10 to 14.
            // SimpleHttpClient, LinkHandler and Logger must be registered elsewhere in the
            // container.
            case 9:
                return new NativeAdRepository(
                        constructor.get(SomaRemoteSource.class),
                        constructor.get(SimpleHttpClient.class),
                        constructor.get(LinkHandler.class),
                        constructor.get(OMTrackingRemoteSource.class),
                        constructor.get(UBRemoteSource.class),
                        constructor.get(Logger.class),
                        constructor.get(VastTagConverter.class)
                );
            case 10:
                return new OMTrackingRemoteSource(constructor.get(OMImageViewabilityTracker.class));
            // The HTTP client and the URL string are fetched under the names soma and
            // SOMA_API_URL, so registrations under those names are needed.
            case 11:
                return new SomaRemoteSource(
                        constructor.get("soma", HttpClient.class),
                        constructor.get("SOMA_API_URL", String.class),
                        constructor.get(IconImagesLoader.class),
                        constructor.get(Logger.class)
                );
            // Unlike the other arguments, UbErrorReporting is fetched with getOrNull, so the
            // source can be built without it. The publisher id passed is the one SmaatoSdk returns
            // at build time.
            case 12:
                return new UBRemoteSource(
                        constructor.get(UbCache.class),
                        constructor.getOrNull(UbErrorReporting.class),
                        constructor.get(IconImagesLoader.class),
                        constructor.get(Logger.class),
                        SmaatoSdk.getPublisherId()
                );
            // Uses the same SimpleHttpClient and Logger types that kind 9 asks for, plus the
            // Application.
            case 13:
                return new IconImagesLoader(
                        constructor.get(SimpleHttpClient.class),
                        constructor.get(Logger.class),
                        constructor.get(Application.class)
                );
            case 14:
                return new VastTagConverter(constructor.get(HtmlPlayerUtils.class));
            // Takes eight arguments. Three of their types, PresenterSupplierHolder,
            // RewardedAdLoadConfig and SharedKeyValuePairsHolder, are the ones kinds 18, 17 and 16
            // build. The repository and key-value holder are fetched under the name
            // RewardedAdModuleInterface, which kind 25 also uses.
            case 15:
                return new com.smaato.sdk.rewarded.a_2(
                        constructor.get(PresenterSupplierHolder.class),
                        constructor.get(DiAdRepository.Provider.class)
                                .apply("RewardedAdModuleInterface"),
                        constructor.get(RewardedAdLoadConfig.class),
                        constructor.get(SdkConfiguration.class),
                        constructor.get("RewardedAdModuleInterface", SharedKeyValuePairsHolder.class),
                        DiAdLayer.getFullscreenAdDimensionMapperFrom(constructor),
                        constructor.get(Application.class),
                        DiLogLayer.getLoggerFrom(constructor));
            case 16:
                return new SharedKeyValuePairsHolder();
            case 17:
                return new RewardedAdLoadConfig();
            // Takes the RetainedAdPresenterRepository type, which kind 23 builds over an empty
            // HashMap, plus a NullSupplier of kind 3.
            case 18:
                return new PresenterSupplierHolder(
                        constructor.get(RetainedAdPresenterRepository.class),
                        new NullSupplier(3));
            case 19:
                return new VideoTypeAdRequestExtrasProvider("rewarded");
            case 20:
                return new RewardedCsmAdLoaderPlugin(
                        constructor.get(AdPresenterNameShaper.class),
                        new AdPresenterBuilderLookup(constructor, 5));
            case 21:
                return new ImpressionDetector(AdStateMachine.State.IMPRESSED);
            case 22:
                return CsmAdStateMachine.newInstance();
            case 23:
                return new RetainedAdPresenterRepository(new HashMap<>());
            // Every call starts a new single-thread executor, and whoever receives it is left to
            // shut it down.
            case 24:
                return Executors.newSingleThreadExecutor();
            // Reads the ConfigurationRepository registered under RewardedAdModuleInterface, the
            // same name kind 15 uses.
            case 25:
                return new MultipleAdLoadersRegistry(
                        constructor.get("RewardedAdModuleInterface", ConfigurationRepository.class),
                        DiLogLayer.getLoggerFrom(constructor));
            case 26:
                return (ConfigurationRepository) constructor.get(DiConfiguration.Provider.class)
                        .apply(new Configuration(20, DiRewardedAdRepositoryLayer.a));
            // A new SdkSchedulers is created for each loader. The other three arguments are
            // container lookups.
            case 27:
                return new RichMediaWebViewLoader(
                        constructor.get(Application.class),
                        new SdkSchedulers(),
                        constructor.get(RichMediaWebViewFactory.class),
                        constructor.get(ApiParams.class));
            case 28:
                return new LoadedWebViewCache();
            default:
                // The machine starts in INIT. INITIALISE, ADDED_ON_SCREEN and IMPRESSION each move
                // one step along INIT, CREATED, ON_SCREEN, IMPRESSED. CLICK is registered twice,
                // once starting at ON_SCREEN and once at IMPRESSED, and both lists end in
                // COMPLETE. EXPIRE_TTL and AD_ERROR lead to TO_BE_DELETED from INIT, CREATED or
                // ON_SCREEN. DESTROY leads there from ON_SCREEN, IMPRESSED or COMPLETE.
                return new StateMachine.Builder<>()
                        .setInitialState(AdStateMachine.State.INIT)
                        .addTransition(AdStateMachine.Event.INITIALISE, Arrays.asList(AdStateMachine.State.INIT, AdStateMachine.State.CREATED))
                        .addTransition(AdStateMachine.Event.ADDED_ON_SCREEN, Arrays.asList(AdStateMachine.State.CREATED, AdStateMachine.State.ON_SCREEN))
                        .addTransition(AdStateMachine.Event.IMPRESSION, Arrays.asList(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.IMPRESSED))
                        .addTransition(AdStateMachine.Event.CLICK, Arrays.asList(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.IMPRESSED, AdStateMachine.State.CLICKED, AdStateMachine.State.COMPLETE))
                        .addTransition(AdStateMachine.Event.CLICK, Arrays.asList(AdStateMachine.State.IMPRESSED, AdStateMachine.State.CLICKED, AdStateMachine.State.COMPLETE))
                        .addTransition(AdStateMachine.Event.EXPIRE_TTL, Arrays.asList(AdStateMachine.State.INIT, AdStateMachine.State.TO_BE_DELETED))
                        .addTransition(AdStateMachine.Event.EXPIRE_TTL, Arrays.asList(AdStateMachine.State.CREATED, AdStateMachine.State.TO_BE_DELETED))
                        .addTransition(AdStateMachine.Event.EXPIRE_TTL, Arrays.asList(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.TO_BE_DELETED))
                        .addTransition(AdStateMachine.Event.AD_ERROR, Arrays.asList(AdStateMachine.State.INIT, AdStateMachine.State.TO_BE_DELETED))
                        .addTransition(AdStateMachine.Event.AD_ERROR, Arrays.asList(AdStateMachine.State.CREATED, AdStateMachine.State.TO_BE_DELETED))
                        .addTransition(AdStateMachine.Event.AD_ERROR, Arrays.asList(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.TO_BE_DELETED))
                        .addTransition(AdStateMachine.Event.DESTROY, Arrays.asList(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.TO_BE_DELETED))
                        .addTransition(AdStateMachine.Event.DESTROY, Arrays.asList(AdStateMachine.State.IMPRESSED, AdStateMachine.State.TO_BE_DELETED))
                        .addTransition(AdStateMachine.Event.DESTROY, Arrays.asList(AdStateMachine.State.COMPLETE, AdStateMachine.State.TO_BE_DELETED))
                        .build();
        }
    }
}
