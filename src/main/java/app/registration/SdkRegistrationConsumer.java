/*
 * Dispatches each accept call to one of thirty actions chosen by kind, casting the argument to the
 * type that action needs. Some kinds fill a DiRegistry with factories or merge in other
 * registries. The rest forward one lifecycle call to a view, presenter, tracker, listener, network
 * event or Runnable. The kind is fixed at construction, so an instance always performs the same
 * action, and a wrongly typed argument throws ClassCastException.
 */
package app.registration;

import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.AdResourceDiFactory;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.nativead.model.omTracking.OMTrackingRemoteSource;
import com.smaato.sdk.nativead.model.soma.SomaRemoteSource;
import com.smaato.sdk.nativead.model.ub.UBRemoteSource;
import com.smaato.sdk.nativead.model.utils.IconImagesLoader;
import com.smaato.sdk.nativead.model.utils.VastTagConverter;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.util.concurrent.ExecutorService;

import ad.PresenterSupplierHolder;
import ad.RewardedAdLoadConfig;
import ad.factory.ServiceFactory;

public final class SdkRegistrationConsumer implements Consumer {
    /**
     * Kinds 0 to 28 select explicit cases; every other value, negatives included, reaches the
     * default branch.
     */
    public final int kind;

    public SdkRegistrationConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DiRegistry diRegistry = (DiRegistry) obj;
                // Kind 0 uses registerFactory rather than the singleton variant for both web
                // clients, backing them with AdResourceDiFactory kinds 16 and 17.
                diRegistry.registerFactory(BaseWebViewClient.class, new AdResourceDiFactory(16));
                diRegistry.registerFactory(BaseWebChromeClient.class, new AdResourceDiFactory(17));
                return;
            case 1:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 2:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 3:
                ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 4:
                ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 5:
                ((Runnable) obj).run();
                return;
            case 6:
                ((Runnable) obj).run();
                return;
            case 7:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 8:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 9:
                ((InterstitialAdPresenter) obj).release();
                return;
            case 10:
                ((InterstitialAdPresenter) obj).onCloseClicked();
                return;
            case 11:
                ((InterstitialAdPresenter) obj).onError();
                return;
            case 12:
                // Kind 12 requires an ImageButton because of this cast and sets it to VISIBLE.
                View view = (ImageButton) obj;
                int ignored = com.smaato.sdk.interstitial.c_2.e;
                view.setVisibility(View.VISIBLE);
                return;
            case 13:
                ((SMAInterstitialNetworkEvent) obj).showAd();
                return;
            case 14:
                ((SMAInterstitialNetworkEvent) obj).onDestroy();
                return;
            case 15:
                DiRegistry diRegistry2 = (DiRegistry) obj;
                // Kind 15 registers six singleton factories for the native ad classes, backed by
                // ServiceFactory kinds 9 to 14 in order.
                diRegistry2.registerSingletonFactory(NativeAdRepository.class, new ServiceFactory(9));
                diRegistry2.registerSingletonFactory(OMTrackingRemoteSource.class, new ServiceFactory(10));
                diRegistry2.registerSingletonFactory(SomaRemoteSource.class, new ServiceFactory(11));
                diRegistry2.registerSingletonFactory(UBRemoteSource.class, new ServiceFactory(12));
                diRegistry2.registerSingletonFactory(IconImagesLoader.class, new ServiceFactory(13));
                diRegistry2.registerSingletonFactory(VastTagConverter.class, new ServiceFactory(14));
                return;
            case 16:
                ((ViewabilityTracker) obj).trackLoaded();
                return;
            case 17:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 18:
                ((ViewabilityTracker) obj).trackImpression();
                return;
            case 19:
                DiRegistry diRegistry3 = (DiRegistry) obj;
                diRegistry3.registerFactory(com.smaato.sdk.rewarded.a_2.class, new ServiceFactory(15));
                // Registers SharedKeyValuePairsHolder under the name "RewardedAdModuleInterface"
                // instead of unnamed; kind 19 uses ServiceFactory kinds 15 to 19.
                diRegistry3.registerSingletonFactory("RewardedAdModuleInterface", SharedKeyValuePairsHolder.class, new ServiceFactory(16));
                diRegistry3.registerFactory(RewardedAdLoadConfig.class, new ServiceFactory(17));
                diRegistry3.registerFactory(PresenterSupplierHolder.class, new ServiceFactory(18));
                diRegistry3.registerFactory(RewardedAdModuleInterface.MODULE_DI_NAME, AdRequestExtrasProvider.class, new ServiceFactory(19));
                // After its five registrations, kind 19 merges in the registry that
                // DiRewardedAdRepositoryLayer.createRegistry() builds.
                diRegistry3.addFrom(DiRewardedAdRepositoryLayer.createRegistry());
                return;
            case 20:
                ((SMARewardedNetworkEvent) obj).onDestroy();
                return;
            case 21:
                ((SMARewardedNetworkEvent) obj).showAd();
                return;
            case 22:
                DiRegistry diRegistry4 = (DiRegistry) obj;
                // Kind 22 registers nothing itself and only merges the DiRewardedAds registry.
                diRegistry4.addFrom(DiRewardedAds.createRewardedAdsRegistry());
                return;
            case 23:
                DiRegistry diRegistry5 = (DiRegistry) obj;
                AdStateMachine.State state = DiRewardedAdRepositoryLayer.a;
                // Kind 23 registers the presenter repository, a named ExecutorService, the loaders
                // registry and the configuration repository, backed by ServiceFactory kinds 23 to
                // 26. Only the ExecutorService is a non-singleton registration.
                diRegistry5.registerSingletonFactory(RetainedAdPresenterRepository.class, new ServiceFactory(23));
                diRegistry5.registerFactory("RewardedAdModuleInterface.RewardedAdLoadExecutioner", ExecutorService.class, new ServiceFactory(24));
                diRegistry5.registerSingletonFactory(RewardedAdModuleInterface.MODULE_DI_NAME, AdLoadersRegistry.class, new ServiceFactory(25));
                diRegistry5.registerSingletonFactory(RewardedAdModuleInterface.MODULE_DI_NAME, ConfigurationRepository.class, new ServiceFactory(26));
                return;
            case 24:
                ((RewardedAdPresenter) obj).onCloseClicked();
                return;
            case 25:
                ((RewardedAdPresenter) obj).release();
                return;
            case 26:
                ((BannerAdPresenter.Listener) obj).onAdClosed();
                return;
            case 27:
                ((RichMediaVisibilityTracker) obj).requestStartTracking();
                return;
            case 28:
                ((BannerAdPresenter.Listener) obj).onAdResized();
                return;
            default:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
        }
    }
}
