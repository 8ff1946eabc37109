/*
 * Runs CallbackDispatcher ids against a browser context and against a DI registry. For the
 * browser, ids 0 to 4 copy the URL to the clipboard, reload, go back, go forward, and open the URL
 * then close. Without a URL, id 4 only logs an error. For the registry, a set of ids registers
 * factories that the test then resolves and uses: a link handler that starts an ACTION_VIEW
 * activity, a beacon tracker that sends URLs through the default HTTP client and reports each
 * failure, the ad repository provider, and several tracker and reporter types.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.repository.e_2;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherBrowserTest {
    /**
     * Every recorded action is appended here and checked as a single string, so the order of
     * actions matters.
     */
    private final List<String> calls = new ArrayList<>();

    private BrowserContext browser(String url) {
        Application app = RuntimeEnvironment.getApplication();
        BrowserContext context = new BrowserContext();
        context.browserModel = new BrowserModel();
        context.browserModel.url = url;
        // The WebView subclass records navigation calls instead of performing them.
        context.browserModel.webView = new WebView(app) {
            @Override
            public void reload() {
                calls.add("reload");
            }

            @Override
            public void goBack() {
                calls.add("back");
            }

            @Override
            public void goForward() {
                calls.add("forward");
            }
        };
        // The same recording logger is set on both the model and the context, so log calls from
        // either end up in the list.
        context.browserModel.logger = context.logger = (Logger) recorder(Logger.class);
        context.clipboardManager = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        context.linkHandler = url1 -> calls.add("open " + url1);
        context.browserView = () -> calls.add("close");
        return context;
    }

    private Object recorder(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // Logs the method name and its second argument, which for the logger calls
                    // checked here is the message text. A method called with fewer than two
                    // arguments cannot be recorded this way.
                    calls.add(method.getName() + " " + args[1]);
                    return null;
                });
    }

    @Test
    public void browserActionsCopyReloadNavigateOpenAndClose() {
        BrowserContext context = browser("http://127.0.0.1/page");
        for (int id = 0; id <= 4; id++) {
            new CallbackDispatcher(id).accept(context);
        }
        // Id 0 puts the page URL on the system clipboard as the first item.
        assertEquals("http://127.0.0.1/page", context.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
        // The debug line comes from the copy action, and id 4 opens the URL through the link
        // handler before closing the view.
        assertEquals("[debug Link copied, reload, back, forward, open http://127.0.0.1/page, close]", calls.toString());
    }

    @Test
    public void withoutAUrlTheErrorIsLoggedAndTheBrowserStaysOpen() {
        BrowserContext context = browser(null);
        new CallbackDispatcher(4).accept(context);
        // Across both calls, with and without a browser view, only one error line is recorded and
        // "close" never appears.
        context.browserView = null;
        new CallbackDispatcher(4).accept(context);
        assertEquals("[error Internal error: loadUrl() was not called]", calls.toString());
    }

    @Test
    public void linkBeaconTrackerAndRepositoryKeysBuildWorkingObjects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DiRegistry registry = new DiRegistry();
        for (int id : new int[]{10, 14, 15, 17, 28}) {
            new CallbackDispatcher(id).accept(registry);
        }
        // The registry needs an Application, a Logger, loaders under "M" and a "default" HTTP
        // client for the registered factories to resolve.
        registry.registerFactory(Application.class, c -> app);
        registry.registerFactory(Logger.class, c -> recorder(Logger.class));
        AdLoadersRegistry loaders = (AdLoadersRegistry) recorder(AdLoadersRegistry.class);
        registry.registerFactory("M", AdLoadersRegistry.class, c -> loaders);
        HttpClient http = new HttpClient() {
            @Override
            public void execute(String url) throws IOException {
                // URLs ending in "bad" throw before super.execute, so they never reach the
                // client's list of URLs.
                if (url.endsWith("bad")) {
                    throw new IOException("refused " + url);
                }
                super.execute(url);
            }
        };
        registry.registerFactory("default", HttpClient.class, c -> http);
        DiConstructor c = new DiConstructor(registry);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/page"));
        // Registering a ResolveInfo for the intent lets the link handler find an activity, so
        // handleUrl returns true and starts it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, new ResolveInfo());
        assertTrue(c.get(LinkHandler.class).handleUrl("http://127.0.0.1/page"));
        assertEquals(view.getData(), shadowOf(app).getNextStartedActivity().getData());
        c.get("network", BeaconTracker.class).trackBeaconUrls(Arrays.asList("http://127.0.0.1/ok", "http://127.0.0.1/bad"),
                e -> calls.add(e.getMessage()));
        // The test waits on an empty task from the "network" executor before checking which URLs
        // were sent.
        c.get("network", ExecutorService.class).submit(() -> { }).get();
        // Only the good URL was executed, while the bad one reached the error callback with its
        // message.
        assertEquals("[http://127.0.0.1/ok]", http.urls.toString());
        assertEquals("[refused http://127.0.0.1/bad]", calls.toString());
        // Applying the provider to "M" builds a repository that holds the loaders registered under
        // "M".
        assertSame(loaders, ((e_2) c.get(DiAdRepository.Provider.class).apply("M")).c);
        for (Class<?> type : new Class<?>[]{BeaconTrackerAdQualityViolationUtils.class, OMWebViewViewabilityTracker.class,
                OMVideoViewabilityTracker.class, AdQualityViolationReporter.class}) {
            assertTrue(c.get(type) != null);
        }
    }
}
