/*
 * Packs many unrelated one-step actions into a single Consumer, and the integer fixed at
 * construction picks which one runs on the accepted value. The actions cover banner lifecycle
 * steps (destroying network events, releasing presenters, driving a BannerView), dependency
 * registrations for the banner module, core, API and browser layers, and browser steps on progress
 * bars, web views and cookie sync. Each case casts value to its own type, so callers must pair
 * each code with a matching object or get a ClassCastException when accept runs.
 */
package ads.dispatch;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.CoreDiFactory;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiResponseMapper;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.CookieSyncManagerHolder;
import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;

import api.ApiService;
import app.dispatch.BrowserContext;
import app.dispatch.BrowserModel;

import java.util.List;

public final class ModuleActionConsumer implements Consumer {

    public final int action;

    public ModuleActionConsumer(int action) {
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        // No code is checked at construction; a wrong code shows up only when accept runs.
        switch (action){
            case 0:
                ((SMABannerNetworkEvent) value).onDestroy();
                break;
            case 1: {
                DiRegistry registry = (DiRegistry) value;
                List modules = BannerModuleInterface.d;
                // Banner module registrations use BannerDiFactory numbers 4 to 11, one per type,
                // and several bind a name string as well as a type; changing a number changes what
                // gets built.
                registry.registerFactory("AUTO_RELOAD_CONFIG_NAME", AutoReloadConfig.class, new BannerDiFactory(4));
                registry.registerFactory(BannerViewLoader.class, new BannerDiFactory(5));
                registry.registerFactory("BannerModuleInterface", AdRequestExtrasProvider.class, new BannerDiFactory(6));
                registry.registerFactory(BlockingUtils.class, new BannerDiFactory(7));
                // SharedKeyValuePairsHolder, AdLoadersRegistry and ConfigurationRepository go
                // through registerSingletonFactory; the rest of this case uses registerFactory.
                registry.registerSingletonFactory("BannerModuleInterface", SharedKeyValuePairsHolder.class, new BannerDiFactory(8));
                registry.registerFactory("BANNER_AUTO_RELOAD_CONFIG", AutoReloadPolicy.class, new BannerDiFactory(9));
                registry.registerSingletonFactory("BannerModuleInterface", AdLoadersRegistry.class, new BannerDiFactory(10));
                registry.registerSingletonFactory("BannerModuleInterface", ConfigurationRepository.class, new BannerDiFactory(11));
                break;
            }
            case 2: {
                BannerViewLoader loader = (BannerViewLoader) value;
                loader.i.a(new com.smaato.sdk.banner.widget.i_2(loader, 2));
                break;
            }
            case 3:
                ((AdPresenter) value).release();
                break;
            case 4: {
                BannerView bannerView = (BannerView) value;
                // The view's c and a d_2 built with code 1 go to
                // Threads.ensureInvokedOnHandlerThread. Case 6 does exactly this, and cases 9, 10
                // and 11 differ only in using codes 3, 2 and 4.
                Threads.ensureInvokedOnHandlerThread(bannerView.c, new com.smaato.sdk.banner.widget.d_2(bannerView, 1));
                break;
            }
            case 5:
                ((AdPresenter) value).release();
                break;
            case 6: {
                BannerView bannerView = (BannerView) value;
                Threads.ensureInvokedOnHandlerThread(bannerView.c, new com.smaato.sdk.banner.widget.d_2(bannerView, 1));
                break;
            }
            case 7:
                ((BannerView) value).d(BannerError.INTERNAL_ERROR);
                break;
            case 8:
                ((AdPresenter) value).release();
                break;
            case 9: {
                BannerView bannerView = (BannerView) value;
                Threads.ensureInvokedOnHandlerThread(bannerView.c, new com.smaato.sdk.banner.widget.d_2(bannerView, 3));
                break;
            }
            case 10: {
                BannerView bannerView = (BannerView) value;
                Threads.ensureInvokedOnHandlerThread(bannerView.c, new com.smaato.sdk.banner.widget.d_2(bannerView, 2));
                break;
            }
            case 11: {
                BannerView bannerView = (BannerView) value;
                Threads.ensureInvokedOnHandlerThread(bannerView.c, new com.smaato.sdk.banner.widget.d_2(bannerView, 4));
                break;
            }
            case 12:
                ((BannerView) value).d(BannerError.AD_UNLOADED);
                break;
            case 13:
                ((com.smaato.sdk.core.ad.i_2) value).a.cancel();
                break;
            case 14: {
                DiRegistry registry = (DiRegistry) value;
                // Core registrations: BannerDiFactory numbers 19 to 29 and CoreDiFactory numbers 0 to 3 each
                // select a distinct factory. Changing a number changes what gets built.
                registry.registerFactory(AdLoaderProviderFunction.class, new BannerDiFactory(19));
                // Threading, AdLoaderAdQualityViolationUtils and the four privacy storage and data
                // source types below use registerSingletonFactory; every other type in this case
                // uses registerFactory.
                registry.registerSingletonFactory(Threading.class, new BannerDiFactory(25));
                registry.registerFactory(com.smaato.sdk.core.ad.o_2.class, new BannerDiFactory(26));
                registry.registerFactory(CsmAdResponseParser.class, new BannerDiFactory(27));
                registry.registerSingletonFactory(AdLoaderAdQualityViolationUtils.class, new BannerDiFactory(28));
                // SharedPreferences is the one type in this case that is also bound under a name.
                registry.registerFactory("default_SharedPreferences", SharedPreferences.class, new BannerDiFactory(29));
                registry.registerSingletonFactory(IabCmpV2DataStorage.class, new CoreDiFactory(0));
                registry.registerSingletonFactory(SomaGdprDataSource.class, new CoreDiFactory(1));
                registry.registerSingletonFactory(SomaLgpdDataSource.class, new CoreDiFactory(2));
                registry.registerSingletonFactory(CcpaDataStorage.class, new CoreDiFactory(3));
                registry.registerFactory(FullscreenAdDimensionMapper.class, new BannerDiFactory(20));
                registry.registerFactory(RequestInfoMapper.class, new BannerDiFactory(21));
                registry.registerFactory(RequestInfoProvider.class, new BannerDiFactory(22));
                registry.registerFactory(AppBackgroundAwareHandler.class, new BannerDiFactory(23));
                registry.registerFactory(OneTimeActionFactory.class, new BannerDiFactory(24));
                break;
            }
            // Registers the API layer, using CoreDiFactory factory numbers 4 to 8.
            case 15: {
                DiRegistry registry = (DiRegistry) value;
                // All five are plain registerFactory calls; none is a singleton.
                registry.registerFactory(ApiConnector.class, new CoreDiFactory(4));
                registry.registerFactory(ApiService.class, new CoreDiFactory(5));
                registry.registerFactory(CurrentTimeProvider.class, new CoreDiFactory(6));
                registry.registerFactory(ExpirationTimestampFactory.class, new CoreDiFactory(7));
                registry.registerFactory(ApiResponseMapper.class, new CoreDiFactory(8));
                break;
            }
            case 16:
                ((BrowserModel.Callback) value).onRenderProcessGone();
                break;
            case 17:
                ((BrowserView) value).closeBrowser();
                break;
            // Registers the browser's dependencies, using CoreDiFactory factory numbers 9 to 14.
            case 18: {
                DiRegistry registry = (DiRegistry) value;
                // As in case 15, every registration here is a plain factory.
                registry.registerFactory(CookieSyncManagerHolder.class, new CoreDiFactory(9));
                registry.registerFactory(ClipboardManager.class, new CoreDiFactory(10));
                registry.registerFactory(CookieManager.class, new CoreDiFactory(11));
                registry.registerFactory(SmaatoCookieManager.class, new CoreDiFactory(12));
                registry.registerFactory(BrowserModel.class, new CoreDiFactory(13));
                registry.registerFactory(BrowserContext.class, new CoreDiFactory(14));
                break;
            }
            case 22: {
                View view = (ProgressBar) value;
                int i = SmaatoSdkBrowserActivity.c;
                // Cases 22 and 23 hide and show the browser progress bar. INVISIBLE keeps its
                // layout space, unlike GONE.
                view.setVisibility(View.INVISIBLE);
                break;
            }
            case 23: {
                View view2 = (ProgressBar) value;
                int i2 = SmaatoSdkBrowserActivity.c;
                view2.setVisibility(View.VISIBLE);
                break;
            }
            case 24:
                // Cases 24 and 27 mirror each other: this one resumes the model's web view and
                // case 27 pauses it.
                Objects.requireNonNull(((BrowserContext) value).browserModel.webView).onResume();
                break;
            case 25:
                // Unlike the other browser cases, this one receives the WebView itself.
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) value);
                break;
            case 26:
                ((BrowserContext) value).callback = null;
                break;
            case 27:
                Objects.requireNonNull(((BrowserContext) value).browserModel.webView).onPause();
                break;
            case 28:
                ((BrowserContext) value).browserModel.cookieManager.startSync();
                break;
            default: {
                // Every code without its own case lands here, so value must then be a
                // BrowserContext.
                SmaatoCookieManager smaatoCookieManager = ((BrowserContext) value).browserModel.cookieManager;
                smaatoCookieManager.stopSync();
                smaatoCookieManager.forceCookieSync();
                break;
            }
        }
    }
}
