/*
 * Routes a single Consumer callback to one of many fixed actions, chosen by an integer set when
 * the dispatcher is built. The actions fall into three groups: browser toolbar actions on a
 * BrowserContext (copy link, reload, back, forward, open externally), registration of dependency
 * bindings into a DiRegistry, and forwarding to a listener or callback method. The object passed
 * to accept must be of the type its case casts to, and a mismatch throws ClassCastException before
 * any work is done. No state is kept between calls besides the immutable case id.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ContentResolver;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.iab.omid.library.smaato.adsession.Partner;
import com.smaato.sdk.core.ad.CoreDiFactory;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.DnsLookup;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.SimInfo;
import com.smaato.sdk.core.locationaware.TzSettings;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.UrlCreator;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.openmeasurement.AdResourceDiFactory;
import com.smaato.sdk.core.openmeasurement.OMImageResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMVideoResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.Clock;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.Optional;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.webview.BaseWebViewClient;

import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import datacollection.DataSource;
import datacollection.DataStore;
import datacollection.DataProcessor;
import violations.ViolationKey;
import factories.DiFactory;

/**
 * One class serves every action, and callers choose the behaviour by passing a case id rather than
 * by subclassing.
 */
public final class CallbackDispatcher implements Consumer {
    /**
     * Fixed at construction and read on every accept. The listed actions are 0 through 28, and any
     * other value, including a negative one, reaches the default branch.
     */
    public final int caseId;

    /**
     * No range check happens here, so an out-of-range id only shows up when accept runs and takes
     * the default branch.
     */
    public CallbackDispatcher(int caseId) {
        this.caseId = caseId;
    }

    // Each case id selects the action applied to the consumed object.
    @Override
    public final void accept(Object target) {
        // Each branch returns right after its action, so no case falls through into the next.
        switch (this.caseId) {
            // Copies the current page address to the clipboard. If no URL was ever loaded, an
            // error is logged but the copy still goes ahead with whatever url holds.
            case 0: {
                BrowserContext fullscreenDialogAlt = (BrowserContext) target;
                BrowserModel browserModel = fullscreenDialogAlt.browserModel;
                if (browserModel.url == null) {
                    browserModel.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                }
                // The label argument is null, so the clip carries only the address text.
                ClipData clipData = ClipData.newPlainText(null, browserModel.url);
                fullscreenDialogAlt.clipboardManager.setPrimaryClip(clipData);
                fullscreenDialogAlt.logger.debug(LogDomain.BROWSER, "Link copied", new Object[0]);
                return;
            }
            // Cases 1 to 3 drive the web view's own navigation, and requireNonNull checks the web
            // view before each call.
            case 1: {
                Objects.requireNonNull(((BrowserContext) target).browserModel.webView).reload();
                return;
            }
            case 2: {
                Objects.requireNonNull(((BrowserContext) target).browserModel.webView).goBack();
                return;
            }
            case 3: {
                Objects.requireNonNull(((BrowserContext) target).browserModel.webView).goForward();
                return;
            }
            // Hands the current page to the link handler and then closes the in-app browser. The
            // whole action is skipped when no browser view is attached.
            case 4: {
                BrowserContext fullscreenDialogAlt = (BrowserContext) target;
                if (fullscreenDialogAlt.browserView != null) {
                    BrowserModel browserModel = fullscreenDialogAlt.browserModel;
                    if (browserModel.url == null) {
                        browserModel.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                    }
                    String url = browserModel.url;
                    // With no URL there is nothing to open, so the browser is left open as well.
                    // Closing happens only after handleUrl has been called with a real address.
                    if (url != null) {
                        fullscreenDialogAlt.linkHandler.handleUrl(url);
                        fullscreenDialogAlt.browserView.closeBrowser();
                    }
                }
                return;
            }
            // Cases 5, 8, 9, 10, 13 to 18, 21, 24 and 28 each register bindings for one subsystem
            // into the registry they receive. Across these cases, every CoreDiFactory id from 15
            // to 29, every DiFactory id from 0 to 29 and every AdResourceDiFactory id from 0 to 15
            // is used exactly once. Each factory id is therefore paired with a single registered
            // type, and those pairs should stay together when editing.
            case 5: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerFactory(DiConfiguration.Provider.class, new CoreDiFactory(15));
                return;
            }
            // Cases 6 and 7 perform the same impression notification, so two ids share one action.
            case 6: {
                ((CsmAdInteractor.Callback) target).onImpressionTriggered();
                return;
            }
            case 7: {
                ((CsmAdInteractor.Callback) target).onImpressionTriggered();
                return;
            }
            // Sets up data collection. Its executor is registered under the name
            // "DATA_COLLECTION_EXECUTOR_SERVICE", which keeps it apart from the ExecutorService
            // bindings named "network" in case 14 and "ad_quality_violation_reporter" in case 28.
            case 8: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerSingletonFactory("DATA_COLLECTION_EXECUTOR_SERVICE", ExecutorService.class, new CoreDiFactory(16));
                diRegistry.registerSingletonFactory(DataCollector.class, new CoreDiFactory(17));
                diRegistry.registerSingletonFactory(TelephonyManager.class, new CoreDiFactory(18));
                diRegistry.registerSingletonFactory(ContentResolver.class, new CoreDiFactory(19));
                diRegistry.registerSingletonFactory(DataStore.class, new CoreDiFactory(20));
                diRegistry.registerSingletonFactory(LocationProvider.class, new CoreDiFactory(21));
                diRegistry.registerFactory(Clock.class, new CoreDiFactory(22));
                diRegistry.registerFactory(DataSource.class, new CoreDiFactory(23));
                diRegistry.registerFactory(LocationManager.class, new CoreDiFactory(24));
                diRegistry.registerFactory(DataProcessor.class, new CoreDiFactory(25));
                return;
            }
            // Registers the DNS resolver and two further types from the dns package.
            case 9: {
                DiRegistry diRegistry = (DiRegistry) target;
                Set dnsEntries = DiDns.a;
                diRegistry.registerFactory(DnsResolver.class, new CoreDiFactory(26));
                diRegistry.registerFactory(com.smaato.sdk.core.dns.a_2.class, new CoreDiFactory(27));
                diRegistry.registerFactory(com.smaato.sdk.core.dns.b_2.class, new CoreDiFactory(28));
                return;
            }
            // Sets up the HTTP stack. Three HttpClient bindings share one type and are told apart
            // only by their names "default", "status_to_exception" and "soma", so a lookup must
            // give the matching name.
            case 10: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerSingletonFactory(SimpleHttpClient.class, new CoreDiFactory(29));
                diRegistry.registerSingletonFactory("default", HttpClient.class, new DiFactory(3));
                diRegistry.registerSingletonFactory("status_to_exception", HttpClient.class, new DiFactory(4));
                diRegistry.registerSingletonFactory("soma", HttpClient.class, new DiFactory(5));
                diRegistry.registerSingletonFactory(IntentLauncher.class, new DiFactory(6));
                diRegistry.registerSingletonFactory(ActivityQueries.class, new DiFactory(7));
                diRegistry.registerSingletonFactory(ApiParams.class, new DiFactory(8));
                diRegistry.registerSingletonFactory(LinkHandler.class, new DiFactory(9));
                diRegistry.registerSingletonFactory(ApiCallInterceptor.class, new DiFactory(10));
                diRegistry.registerSingletonFactory(SomaKpiDataInterceptor.class, new DiFactory(11));
                // The three interceptors take DiFactory ids 0, 1 and 2, which are registered after
                // ids 3 to 11 in this case.
                diRegistry.registerSingletonFactory(HttpStatusToExceptionInterceptor.class, new DiFactory(0));
                diRegistry.registerSingletonFactory(UserAgentInterceptor.class, new DiFactory(1));
                diRegistry.registerSingletonFactory(LoggingInterceptor.class, new DiFactory(2));
                return;
            }
            // Cases 11 and 12 relay process lifecycle events: 11 when the last activity stops, 12
            // when the first one starts.
            case 11: {
                ((ProcessLifecycleOwner.Listener) target).onLastActivityStopped();
                return;
            }
            case 12: {
                ((ProcessLifecycleOwner.Listener) target).onFirstActivityStarted();
                return;
            }
            // Registers location-aware bindings. Two LocationAware instances coexist under the
            // names "location_aware_gdpr" and "location_aware_lgpd".
            case 13: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerSingletonFactory(SimInfo.class, new DiFactory(12));
                diRegistry.registerSingletonFactory(TzSettings.class, new DiFactory(13));
                diRegistry.registerSingletonFactory(DnsLookup.class, new DiFactory(14));
                diRegistry.registerSingletonFactory("location_aware_gdpr", LocationAware.class, new DiFactory(15));
                diRegistry.registerSingletonFactory("location_aware_lgpd", LocationAware.class, new DiFactory(16));
                return;
            }
            // Registers network bindings. The name "network" is paired with three different types
            // here: ExecutorService, ConnectivityManager and BeaconTracker.
            case 14: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerFactory(UrlCreator.class, new DiFactory(17));
                diRegistry.registerSingletonFactory("network", ExecutorService.class, new DiFactory(18));
                diRegistry.registerSingletonFactory(NetworkStateMonitor.class, new DiFactory(19));
                diRegistry.registerSingletonFactory(ConnectionStatusWatcher.class, new DiFactory(20));
                // ConnectivityManager uses registerFactory, while the bindings around it use
                // registerSingletonFactory.
                diRegistry.registerFactory("network", ConnectivityManager.class, new DiFactory(21));
                diRegistry.registerSingletonFactory("network", BeaconTracker.class, new DiFactory(22));
                diRegistry.registerSingletonFactory(BeaconTrackerAdQualityViolationUtils.class, new DiFactory(23));
                // The security policy is registered as an Optional under "networkSecurityPolicy",
                // so a consumer asks for Optional with that name rather than for a policy type.
                diRegistry.registerSingletonFactory("networkSecurityPolicy", Optional.class, new DiFactory(24));
                return;
            }
            // Registers measurement bindings: the Partner, the three viewability trackers and two
            // resource mappers. The mapper pair switches factory class between video (DiFactory id
            // 29) and image (AdResourceDiFactory id 0).
            case 15: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerSingletonFactory(Partner.class, new DiFactory(25));
                diRegistry.registerFactory(OMWebViewViewabilityTracker.class, new DiFactory(26));
                diRegistry.registerFactory(OMVideoViewabilityTracker.class, new DiFactory(27));
                diRegistry.registerFactory(OMImageViewabilityTracker.class, new DiFactory(28));
                diRegistry.registerFactory(OMVideoResourceMapper.class, new DiFactory(29));
                diRegistry.registerFactory(OMImageResourceMapper.class, new AdResourceDiFactory(0));
                // The script text is registered as a plain String, so it is reachable only through
                // the "OMID_JS" name.
                diRegistry.registerSingletonFactory("OMID_JS", String.class, new AdResourceDiFactory(1));
                return;
            }
            case 16: {
                ((DiRegistry) target).registerSingletonFactory(RawResourceLoader.class, new AdResourceDiFactory(2));
                return;
            }
            // Registers the ad repository provider and its default configuration repository, the
            // latter named by the DiAdRepository constant.
            case 17: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerFactory(DiAdRepository.Provider.class, new AdResourceDiFactory(3));
                diRegistry.registerSingletonFactory(DiAdRepository.CORE_DEFAULT_CONFIGURATION_REPOSITORY, ConfigurationRepository.class, new AdResourceDiFactory(4));
                return;
            }
            // Registers resource loader helpers. The Charset is named "resource_loader_di_layer",
            // which keeps it apart from any unnamed Charset binding.
            case 18: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerFactory(Md5Digester.class, new AdResourceDiFactory(5));
                diRegistry.registerFactory("resource_loader_di_layer", Charset.class, new AdResourceDiFactory(6));
                diRegistry.registerFactory(HexEncoder.class, new AdResourceDiFactory(7));
                diRegistry.registerFactory(BaseStoragePersistingStrategyFileUtils.class, new AdResourceDiFactory(8));
                return;
            }
            // Cases 19, 20 and 22 each forward to one callback method: impression state detected,
            // visibility reached, and a one-time action.
            case 19: {
                ((ImpressionDetector.Callback) target).onImpressionStateDetected();
                return;
            }
            case 20: {
                ((VisibilityTrackerListener) target).onVisibilityHappen();
                return;
            }
            case 21: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerFactory(AdCache.class, new AdResourceDiFactory(9));
                diRegistry.registerSingletonFactory(UbCache.class, new AdResourceDiFactory(10));
                return;
            }
            case 22: {
                ((OneTimeAction.Listener) target).doAction();
                return;
            }
            // Case 23 accepts the object and does nothing with it.
            case 23: {
                return;
            }
            case 24: {
                ((DiRegistry) target).registerSingletonFactory(LeakProtection.class, new AdResourceDiFactory(11));
                return;
            }
            // Cases 25, 26 and 27 all call onTimePassed, so the three ids share one action.
            case 25: {
                ((Timer.Listener) target).onTimePassed();
                return;
            }
            case 26: {
                ((Timer.Listener) target).onTimePassed();
                return;
            }
            case 27: {
                ((Timer.Listener) target).onTimePassed();
                return;
            }
            // Sets up ad quality violation reporting. The aggregator URL is a named String
            // binding, and the reporter gets its own executor under
            // "ad_quality_violation_reporter".
            case 28: {
                DiRegistry diRegistry = (DiRegistry) target;
                diRegistry.registerFactory("SOMA_VIOLATIONS_AGGREGATOR_URL", String.class, new AdResourceDiFactory(12));
                diRegistry.registerSingletonFactory("ad_quality_violation_reporter", ExecutorService.class, new AdResourceDiFactory(13));
                diRegistry.registerFactory(ViolationKey.class, new AdResourceDiFactory(14));
                diRegistry.registerSingletonFactory(AdQualityViolationReporter.class, new AdResourceDiFactory(15));
                return;
            }
            // Every id not listed above, for example 29 or -1, lands here and treats the target as
            // a web view client callback whose render process is gone.
            default: {
                ((BaseWebViewClient.WebViewClientCallback) target).onRenderProcessGone();
            }
        }
    }
}
