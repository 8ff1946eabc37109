/*
 * Drives numbered cases of ModuleActionConsumer, AdEventConsumer and ActionConsumer against a
 * banner view, ad-loader listeners, the in-app browser context and its WebView, progress bar and
 * cookie manager. Each test either overrides the target's methods to log into seen or uses Rec
 * fakes, then asserts the exact sequence of effects. The browser helper builds a BrowserContext
 * with a fake logger and a BrowserModel holding the given WebView and cookie manager.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.h_2;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dispatch.BrowserCallback;
import app.dispatch.BrowserContext;
import app.dispatch.BrowserModel;

/** Jobs 7 and 8: banner view actions, ad-load results, and the in-app browser's actions. */
@RunWith(RobolectricTestRunner.class)
public class BannerAndBrowserActionsTest {
    private final Rec rec = new Rec();
    private final List<Object> seen = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bannerViewActionsAndLoadResults() {
        // The overrides log whatever reaches them, so the order of entries in seen shows which
        // case called what.
        BannerView view = new BannerView(app) {
            @Override
            public void d(BannerError error) {
                seen.add(error);
            }

            @Override
            public void b(AdPresenter presenter) {
                seen.add(presenter);
            }
        };
        BannerAdPresenter presenter = rec.fake(BannerAdPresenter.class);
        // Case 12 yields AD_UNLOADED, case 7 INTERNAL_ERROR, and AdEventConsumer case 4 hands over
        // the presenter, in that order.
        new ModuleActionConsumer(12).accept(view);
        new ModuleActionConsumer(7).accept(view);
        new AdEventConsumer(presenter, 4).accept(view);
        assertEquals(Arrays.asList(BannerError.AD_UNLOADED, BannerError.INTERNAL_ERROR, presenter), seen);

        seen.clear();
        AdLoader loader = new AdLoader();
        AdLoader.Listener listener = new AdLoader.Listener() {
            public void onAdLoadSuccess(AdLoader l, AdPresenter p) {
                seen.addAll(Arrays.asList(l, p));
            }

            public void onAdLoadError(AdLoader l, AdLoaderException e) {
                seen.addAll(Arrays.asList(l, e.errorType, e.getCause()));
            }
        };
        IOException failure = new IOException("down");
        // Case 3 reports the IOException to the listener as an INTERNAL load error with the
        // exception as its cause.
        new ActionConsumer(3, loader, failure).accept(listener);
        h_2 holder = new h_2();
        holder.a = loader;
        // Case 5 takes the loader from the holder and reports success with it and the presenter.
        new ActionConsumer(5, holder, presenter).accept(listener);
        assertEquals(Arrays.asList(loader, AdLoader.Error.INTERNAL, failure, loader, presenter), seen);
    }

    private BrowserContext browser(WebView webView, SmaatoCookieManager cookies) {
        BrowserContext context = new BrowserContext();
        context.logger = rec.fake(Logger.class);
        context.browserModel = new BrowserModel();
        context.browserModel.webView = webView;
        context.browserModel.cookieManager = cookies;
        return context;
    }

    @Test
    public void redirectLoadsTheUrlAndANullUrlChangesNothing() {
        BrowserContext context = browser(new WebView(app), null);
        // Case 6 with a URL stores it in the model and loads it in the WebView.
        new ActionConsumer(6, new BrowserCallback(context), "https://a.b/x").accept(null);
        assertEquals("https://a.b/x", context.browserModel.url);
        assertEquals("https://a.b/x", shadowOf(context.browserModel.webView).getLastLoadedUrl());
        // A null URL throws NullPointerException, and the stored URL stays unchanged.
        try {
            new ActionConsumer(6, new BrowserCallback(context), null).accept(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("https://a.b/x", context.browserModel.url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        BrowserView browserView = rec.fake(BrowserView.class);
        // Case 7 passes the intent to the browser view's redirectToExternalApp, the last call the
        // fake logged.
        new ActionConsumer(7, new BrowserCallback(context), intent).accept(browserView);
        assertEquals("redirectToExternalApp(" + intent + ")", rec.calls.get(rec.calls.size() - 1));
    }

    @Test
    public void browserStartsWithTheActivitysWebView() {
        SmaatoSdkBrowserActivity activity = new SmaatoSdkBrowserActivity();
        activity.webView = new WebView(app);
        BrowserContext context = browser(null, null);
        // AdEventConsumer case 7 sets the activity as the browserView and moves its WebView into
        // the model.
        new AdEventConsumer(activity, 7).accept(context);
        assertSame(activity, context.browserView);
        assertSame(activity.webView, context.browserModel.webView);
    }

    @Test
    public void progressPauseResumeAndCookieSync() {
        WebView webView = new WebView(app) {
            @Override
            public void onPause() {
                seen.add("pause");
            }

            @Override
            public void onResume() {
                seen.add("resume");
            }
        };
        SmaatoCookieManager cookies = new SmaatoCookieManager() {
            @Override
            public void startSync() {
                seen.add("start");
            }

            @Override
            public void stopSync() {
                seen.add("stop");
            }

            @Override
            public void forceCookieSync() {
                seen.add("force");
            }
        };
        BrowserContext context = browser(webView, cookies);
        // Four cases give five entries, so one of them triggers two calls: resume, pause, then
        // start, stop and force sync.
        for (int action : new int[]{24, 27, 28, 29}) {
            new ModuleActionConsumer(action).accept(context);
        }
        assertEquals(Arrays.asList("resume", "pause", "start", "stop", "force"), seen);
        ProgressBar bar = new ProgressBar(app);
        // Case 22 makes the bar INVISIBLE and case 23 makes it VISIBLE again.
        new ModuleActionConsumer(22).accept(bar);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        new ModuleActionConsumer(23).accept(bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        context.callback = new Object();
        // Case 26 clears the context's callback to null.
        new ModuleActionConsumer(26).accept(context);
        assertSame(null, context.callback);
    }
}
