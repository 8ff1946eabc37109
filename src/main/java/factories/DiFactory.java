/*
 * Builds one object per DI lookup, picking which by the id given at construction. Get reads from
 * its DiConstructor only where a product needs other registered objects: the Application for ids
 * 8, 9 and 21, and the named client and executor for id 22. Ids 3 to 5 all yield an HttpClient and
 * 15 to 16 a LocationAware. Most cases construct a new object on every call, and the factory keeps
 * no state besides id.
 */
package factories;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.iab.omid.library.smaato.adsession.Partner;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.DnsLookup;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.SimInfo;
import com.smaato.sdk.core.locationaware.TzSettings;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.UrlCreator;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtilsImpl;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMVideoResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTrackerImpl;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTrackerImpl;
import com.smaato.sdk.core.util.Optional;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Factory of the core network, link and location DI layers; id picks the product. */
public final class DiFactory implements ClassFactory {
    /**
     * Selects the product in get; it is fixed for the factory's whole life.
     */
    public final int id;

    public DiFactory(int id) {
        this.id = id;
    }

    @Override
    public Object get(DiConstructor c) {
        switch (id) {
            case 0:
                return new HttpStatusToExceptionInterceptor();
            case 1:
                return new UserAgentInterceptor();
            case 2:
                return new LoggingInterceptor();
            case 3:
            // Ids 3, 4 and 5 share this case, each call returning its own new HttpClient.
            case 4:
            case 5:
                return new HttpClient();
            case 6:
                return new IntentLauncher();
            case 7:
                return new ActivityQueries();
            case 8:
                // The container must already hold an Application, as in cases 9 and 21; the
                // package name comes from it.
                return new ApiParams(c.get(Application.class).getPackageName(), null);
            case 9: {
                // The Application, launcher and query helper are resolved once, when the handler
                // is built, and the returned lambda reuses them for every URL.
                Application application = c.get(Application.class);
                IntentLauncher launcher = c.get(IntentLauncher.class);
                ActivityQueries queries = c.get(ActivityQueries.class);
                return (LinkHandler) url -> {
                    // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from an
                    // Application context, not from an Activity.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The launch happens only when some activity can handle the intent, and the
                    // result reports this. For example, a URL no installed app can open returns
                    // false and starts nothing.
                    boolean handled = queries.canHandle(application, intent);
                    if (handled) {
                        launcher.launch(application, intent);
                    }
                    return handled;
                };
            }
            case 10:
                return new ApiCallInterceptor();
            case 11:
                return new SomaKpiDataInterceptor();
            case 12:
                return new SimInfo();
            case 13:
                return new TzSettings();
            case 14:
                return new DnsLookup();
            case 15:
            case 16:
                return new LocationAware();
            case 17:
                return new UrlCreator();
            case 18:
                // A new single-thread executor per call; tasks on it run one at a time in
                // submission order.
                return Executors.newSingleThreadExecutor();
            case 19:
                return new NetworkStateMonitor();
            case 20:
                return new ConnectionStatusWatcher();
            case 21:
                // Returns the connectivity system service from the Application context, typed only
                // as Object here.
                return c.get(Application.class).getSystemService(Context.CONNECTIVITY_SERVICE);
            case 22: {
                // Needs the HttpClient registered under the name default and the ExecutorService
                // registered under network.
                HttpClient httpClient = c.get("default", HttpClient.class);
                ExecutorService executor = c.get("network", ExecutorService.class);
                // The tracker requests each URL in order on the network executor, so the caller
                // never blocks. A URL that throws is reported to onError, and the loop goes on.
                // For example, with three URLs where the second throws, the first and third are
                // still requested and onError runs once.
                return (BeaconTracker) (urls, onError) -> executor.execute(() -> {
                    for (String url : urls) {
                        try {
                            httpClient.execute(url);
                        } catch (Exception e) {
                            onError.accept(e);
                        }
                    }
                });
            }
            case 23:
                return new BeaconTrackerAdQualityViolationUtilsImpl();
            case 24:
                return Optional.of(null);
            case 25:
                return new Partner();
            case 26:
                return new OMWebViewViewabilityTrackerImpl();
            case 27:
                return new OMVideoViewabilityTrackerImpl();
            case 28:
                return new OMImageViewabilityTracker();
            case 29:
                return new OMVideoResourceMapper();
            // Ids outside 0 to 29 give null rather than an exception.
            default:
                return null;
        }
    }
}
