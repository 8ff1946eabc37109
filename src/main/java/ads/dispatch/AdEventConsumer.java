/*
 * Adapts one Consumer interface to about thirty unrelated one-step actions across banner, image,
 * interstitial, rewarded, browser and MRAID code, with the action chosen by a fixed integer. Each
 * instance pairs a payload captured at construction with the value later passed to accept, and the
 * switch casts both to the types that case expects. Many cases wire module factories into a
 * DiRegistry under the module's DI name, others deliver an error, presenter or property to a view
 * or callback. Instances are immutable, so one can be handed out and invoked repeatedly.
 */
package ads.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.activity.ScheduledAction;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.k_2;
import com.smaato.sdk.banner.widget.u_2;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.openmeasurement.AdResourceDiFactory;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.image.resourceloader.ImageNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.image.resourceloader.ImagePersistingStrategy;
import com.smaato.sdk.image.resourceloader.ImageResourceTransformer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import app.dispatch.BrowserContext;
import app.dispatch.BrowserModel;
import app.imagemodule.TrackerHolder;
import ad.factory.ServiceFactory;
import app.csm.InterstitialCsmFactory;
import rewarded.RewardedClassFactory;
import app.mraid.RichMediaOrientationHandler;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Consumer whose action on the accepted value is selected by caseId and applied with the stored payload.
 */
public final class AdEventConsumer implements Consumer {
    /**
     * Selects the branch in accept; values 0 to 28 have their own cases and any other value,
     * negatives included, falls to the default orientation case.
     */
    public final int caseId;
    /**
     * Captured argument whose runtime type must match what the chosen case casts it to, otherwise
     * accept throws ClassCastException when run rather than at construction.
     */
    public final Object payload;

    /**
     * Argument order is payload first, then caseId; swapping them still compiles only if an int
     * boxes into payload, so callers must keep this order.
     */
    public  AdEventConsumer(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Every case casts both payload and obj without checking, so a mismatched pairing fails with
     * ClassCastException inside accept; each case returns right after its single action.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // Five factories are registered under the banner module's DI name, so lookups must
                // use that same name to find them; two factories keep a reference to the module
                // interface.
                BannerCsmModuleInterface bannerCsmModuleInterface = (BannerCsmModuleInterface) this.payload;
                DiRegistry diRegistry = (DiRegistry) obj;
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class, new BannerCsmFactory(bannerCsmModuleInterface, 1));
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), ImpressionDetector.class, new BannerDiFactory(1));
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), StateMachine.class, new BannerDiFactory(2));
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), VisibilityPrivateConfig.class, new BannerDiFactory(3));
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), VisibilityTrackerCreator.class, new BannerCsmFactory(bannerCsmModuleInterface, 2));
                return;
            case 1:
                // The payload is the request and the accepted loader receives it; nothing else is
                // done here.
                u_2 bannerLoadRequest = (u_2) this.payload;
                BannerViewLoader bannerViewLoader = (BannerViewLoader) obj;
                int i = BannerView.h;
                bannerViewLoader.c(bannerLoadRequest);
                return;
            case 2:
                AutoReloadInterval autoReloadInterval = (AutoReloadInterval) this.payload;
                BannerViewLoader bannerViewLoader2 = (BannerViewLoader) obj;
                int i2 = BannerView.h;
                // The interval is read as whole seconds and bundled with the loader into a task
                // that is handed to the loader's own field for execution.
                int seconds = autoReloadInterval.getSeconds();
                bannerViewLoader2.getClass();
                k_2 autoReloadTask = new k_2(bannerViewLoader2, seconds);
                bannerViewLoader2.i.a(autoReloadTask);
                return;
            case 3:
                // Delivers a stored banner error to the view supplied at accept time.
                BannerError bannerError = (BannerError) this.payload;
                BannerView bannerView = (BannerView) obj;
                bannerView.d(bannerError);
                return;
            case 4:
                // Cases 4 and 5 both call the view's b method, one with a standard presenter and
                // one with a CSM presenter, so b takes either kind.
                BannerAdPresenter bannerAdPresenter = (BannerAdPresenter) this.payload;
                BannerView bannerView2 = (BannerView) obj;
                bannerView2.b(bannerAdPresenter);
                return;
            case 5:
                BannerCsmAdPresenter bannerCsmAdPresenter = (BannerCsmAdPresenter) this.payload;
                BannerView bannerView3 = (BannerView) obj;
                bannerView3.b(bannerCsmAdPresenter);
                return;
            case 6:
                ((ApiAdRequest.Builder) this.payload).setKeyValuePairs(((KeyValuePairs) obj).getAllKeyValuePairs());
                return;
            case 7:
                SmaatoSdkBrowserActivity smaatoSdkBrowserActivity = (SmaatoSdkBrowserActivity) this.payload;
                BrowserContext browserContext = (BrowserContext) obj;
                // The getClass calls throw NullPointerException if the activity or browser context
                // is null, before any field is written.
                smaatoSdkBrowserActivity.getClass();
                browserContext.getClass();
                // The activity becomes the context's browser view, and its webView is then checked
                // and stored in the browser model; a null activity or null webView throws
                // NullPointerException with the given message.
                browserContext.browserView = Objects.requireNonNull(smaatoSdkBrowserActivity, "Parameter browserView cannot be null for BrowserPresenter::initWithView");
                Objects.requireNonNull(smaatoSdkBrowserActivity.webView, "Parameter webView cannot be null for BrowserPresenter::initWithView");
                BrowserModel browserModel = browserContext.browserModel;
                browserModel.getClass();
                browserModel.webView = Objects.requireNonNull(smaatoSdkBrowserActivity.webView, "Parameter webView cannot be null for BrowserModel::setWebView");
                return;
            case 8:
                ((Map) this.payload).put("adUnitId", (String) obj);
                return;
            case 9:
                AdPresenterModuleInterface adPresenterModuleInterface = (AdPresenterModuleInterface) this.payload;
                ((DiRegistry) obj).registerFactory(adPresenterModuleInterface.moduleDiName(), AdLoaderPlugin.class, Objects.requireNonNull(adPresenterModuleInterface.getAdLoaderPluginFactory()));
                return;
            case 10:
                ModuleInterface moduleInterface = (ModuleInterface) this.payload;
                ((DiRegistry) obj).registerFactory(moduleInterface.moduleDiName(), AdLoaderPlugin.class, Objects.requireNonNull(moduleInterface.getAdLoaderPluginFactory()));
                return;
            case 11:
                AdPresenterNameShaper adPresenterNameShaper = (AdPresenterNameShaper) this.payload;
                ((DiRegistry) obj).registerSingletonFactory(AdPresenterNameShaper.class, new ModuleFactory(adPresenterNameShaper, 3));
                return;
            case 12:
                ((DiRegistry) this.payload).addFrom(((ViewabilityPlugin) obj).diRegistry());
                return;
            case 13:
                TrackerHolder trackerHolder = (TrackerHolder) this.payload;
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                // The owner's tracker reference is cleared before the tracker is destroyed, so
                // code reading that reference afterwards sees null rather than a destroyed
                // tracker.
                trackerHolder.owner.trackerReference.set(null);
                visibilityTracker.destroy();
                return;
            case 14:
                ImageModuleInterface imageModuleInterface = (ImageModuleInterface) this.payload;
                DiRegistry diRegistry2 = (DiRegistry) obj;
                // Mixes module-scoped registrations with global ones: the two executors use fixed
                // string names and three strategy or utility classes have no name, so they are
                // shared by any module that looks them up.
                diRegistry2.registerSingletonFactory(imageModuleInterface.moduleDiName(), ResourceLoader.class, new AdResourceDiFactory(25));
                diRegistry2.registerSingletonFactory("ImageModuleInterfaceRESOURCE_LOADING_DEVICE_LOCAL_EXECUTOR", ExecutorService.class, new AdResourceDiFactory(26));
                diRegistry2.registerSingletonFactory("ImageModuleInterfaceRESOURCE_LOADING_NETWORK_EXECUTOR", ExecutorService.class, new AdResourceDiFactory(27));
                diRegistry2.registerFactory(ImageNetworkResourceStreamPreparationStrategy.class, new AdResourceDiFactory(28));
                diRegistry2.registerFactory(ImagePersistingStrategy.class, new AdResourceDiFactory(29));
                diRegistry2.registerFactory(ImageResourceTransformer.class, new ServiceFactory(0));
                diRegistry2.registerSingletonFactory(ImageAdPresenterBuilderAdQualityViolationUtils.class, new AdResourceDiFactory(22));
                diRegistry2.registerFactory(imageModuleInterface.moduleDiName(), ImageAdResponseParser.class, new AdResourceDiFactory(23));
                diRegistry2.registerFactory(imageModuleInterface.moduleDiName(), VisibilityPrivateConfig.class, new AdResourceDiFactory(24));
                diRegistry2.registerFactory(imageModuleInterface.moduleDiName(), VisibilityTrackerCreator.class, new ModuleFactory(imageModuleInterface, 4));
                return;
            case 15:
                View view = (View) this.payload;
                View.OnClickListener onClickListener = (View.OnClickListener) obj;
                int i6 = StaticImageAdContentView.d;
                // Simulates a click by invoking the accepted listener with the stored view as the
                // clicked view.
                onClickListener.onClick(view);
                return;
            case 16:
                InterstitialRequestError interstitialRequestError = (InterstitialRequestError) this.payload;
                EventListener eventListener = (EventListener) obj;
                // Reports the stored request error to the accepted listener as a load failure.
                eventListener.onAdFailedToLoad(interstitialRequestError);
                return;
            case 17:
                InterstitialCsmModuleInterface interstitialCsmModuleInterface = (InterstitialCsmModuleInterface) this.payload;
                DiRegistry diRegistry3 = (DiRegistry) obj;
                // Interstitial CSM wiring: three factories under the module's DI name, a smaller
                // set than the banner case, which also registers visibility config and tracker
                // creation.
                diRegistry3.registerFactory(interstitialCsmModuleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class, new InterstitialCsmFactory(interstitialCsmModuleInterface, 1));
                diRegistry3.registerFactory(interstitialCsmModuleInterface.moduleDiName(), ImpressionDetector.class, new ServiceFactory(7));
                diRegistry3.registerFactory(interstitialCsmModuleInterface.moduleDiName(), StateMachine.class, new ServiceFactory(8));
                return;
            case 18:
                RewardedCsmModuleInterface rewardedCsmModuleInterface = (RewardedCsmModuleInterface) this.payload;
                DiRegistry diRegistry4 = (DiRegistry) obj;
                // Rewarded CSM wiring follows the same three-factory pattern as the interstitial
                // case, with its own factory classes.
                diRegistry4.registerFactory(rewardedCsmModuleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class, new RewardedClassFactory(rewardedCsmModuleInterface, 0));
                diRegistry4.registerFactory(rewardedCsmModuleInterface.moduleDiName(), ImpressionDetector.class, new ServiceFactory(21));
                diRegistry4.registerFactory(rewardedCsmModuleInterface.moduleDiName(), StateMachine.class, new ServiceFactory(22));
                return;
            case 19:
                ScheduledAction scheduledAction = (ScheduledAction) this.payload;
                scheduledAction.getClass();
                ((Runnable) obj).run();
                RepeatableActionScheduler repeatableActionScheduler = (RepeatableActionScheduler) scheduledAction.scheduler;
                // Reposts through the scheduler's stored fields under the tag "Repeatable action
                // timer", passing null as the last argument.
                repeatableActionScheduler.b.postDelayed("Repeatable action timer", repeatableActionScheduler.c, repeatableActionScheduler.e, null);
                return;
            case 20:
                MraidAudioVolumeLevel mraidAudioVolumeLevel = (MraidAudioVolumeLevel) this.payload;
                ((MraidInteractor.Callback) obj).processAudioVolumeChange(mraidAudioVolumeLevel);
                return;
            case 21:
                MraidOrientationProperties mraidOrientationProperties = (MraidOrientationProperties) this.payload;
                ((MraidInteractor.Callback) obj).processOrientationPropertiesChange(mraidOrientationProperties);
                return;
            case 22:
                MraidExposureProperties mraidExposureProperties = (MraidExposureProperties) this.payload;
                ((MraidInteractor.Callback) obj).processExposureChange(mraidExposureProperties);
                return;
            case 23:
                MraidLocationProperties mraidLocationProperties = (MraidLocationProperties) this.payload;
                ((MraidInteractor.Callback) obj).processLocationPropertiesChange(mraidLocationProperties);
                return;
            case 24:
                MraidStateMachineFactory.State state = (MraidStateMachineFactory.State) this.payload;
                ((MraidInteractor.Callback) obj).processStateChange(state);
                return;
            case 25:
                Boolean bool = (Boolean) this.payload;
                ((MraidInteractor.Callback) obj).processViewableChange(bool);
                return;
            case 26:
                PlacementType placementType = (PlacementType) this.payload;
                ((MraidInteractor.Callback) obj).processPlacementType(placementType);
                return;
            case 27:
                MraidAppOrientation mraidAppOrientation = (MraidAppOrientation) this.payload;
                ((MraidInteractor.Callback) obj).processCurrentAppOrientationChange(mraidAppOrientation);
                return;
            case 28:
                Whatever whatever = (Whatever) this.payload;
                ((Consumer) obj).accept(whatever);
                return;
            default:
                RichMediaOrientationHandler richMediaOrientationHandler = (RichMediaOrientationHandler) this.payload;
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) obj;
                // Reaches the orientation manager through the handler's presenter, and the view's
                // context is used only if it is an Activity.
                OrientationManager orientationManager = richMediaOrientationHandler.presenter.orientationManager;
                Context context = richMediaAdContentView.getContext();
                orientationManager.getClass();
                // Threads.ensureMainThread is called before the manager's pending value is read or
                // cleared.
                Threads.ensureMainThread();
                Integer num = orientationManager.c;
                // Nothing happens when no orientation is pending or the view's context is not an
                // Activity; the pending value then stays set for a later call.
                if (num == null || !(context instanceof Activity)) {
                    return;
                }
                ((Activity) context).setRequestedOrientation(num.intValue());
                // Clearing the field after applying it means a second call does nothing until a
                // new value is stored; for example, a stored 1 is applied once and the next call
                // returns at the null check.
                orientationManager.c = null;
                return;
        }
    }
}
