/*
 * Drives RichMediaInteractor and the HTML presenters with recording lambdas and proxies that all
 * append to the shared calls list, then compares that list with the expected order of beacons,
 * callbacks, reports and listener calls. Tests move the interactor through a real StateMachine
 * with onEvent, and flip linkOpens and background between steps to change what the URL check and
 * the background detector answer. Beacon sends for click URLs always fail, so every click beacon
 * also records a failure entry.
 */
package app.richmedia.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.AdStateMachine.Event;
import com.smaato.sdk.core.ad.AdStateMachine.State;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import android.app.Activity;
import android.view.View;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RichMediaInteractorTest {
    /**
     * Shared by every recorder, so one list shows the order of calls across all components.
     */
    private final List<Object> calls = new ArrayList<>();
    private final SomaApiContext context = new SomaApiContext(new ApiAdRequest("pub", "space"),
            new ApiAdResponse(Collections.singletonMap("h", Collections.singletonList("v"))));
    /**
     * One detector is passed to the interactor and also used by the tests, which fire its state
     * listener directly.
     */
    private final ImpressionDetector detector = new ImpressionDetector(State.IMPRESSED);
    private boolean linkOpens = true;
    private boolean background;

    private AppBackgroundDetector detector() {
        // isAppInBackground reads the field on every call, so changing background between clicks
        // changes the answer.
        return new AppBackgroundDetector(null) {
            @Override
            public boolean isAppInBackground() {
                return background;
            }
        };
    }

    private <T> T recorder(Class<T> type) {
        // Every method of the proxy logs its name and returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            calls.add(m.getName());
            return null;
        }));
    }

    static StateMachine<Event, State> stateMachine() {
        // Each transition lists states for its event; most tests fire INITIALISE, ADDED_ON_SCREEN
        // and IMPRESSION in that order to reach IMPRESSED before clicking.
        return new StateMachine.Builder<Event, State>().setInitialState(State.INIT)
                .addTransition(Event.INITIALISE, Arrays.asList(State.INIT, State.CREATED))
                .addTransition(Event.ADDED_ON_SCREEN, Arrays.asList(State.CREATED, State.ON_SCREEN))
                .addTransition(Event.IMPRESSION, Arrays.asList(State.ON_SCREEN, State.IMPRESSED))
                .addTransition(Event.CLICK, Arrays.asList(State.IMPRESSED, State.CLICKED, State.COMPLETE))
                .addTransition(Event.DESTROY, Arrays.asList(State.COMPLETE, State.TO_BE_DELETED))
                .build();
    }

    private RichMediaInteractor interactor(ImpressionCountingType type) {
        RichMediaAdObject adObject = new RichMediaAdObject(context, "<html/>", Collections.singletonList("http://imp"),
                Collections.singletonList("http://click"), type);
        Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[] {Logger.class},
                (p, m, a) -> null);
        RichMediaInteractor interactor = new RichMediaInteractor(logger, adObject,
                (urls, onError) -> {
                    calls.add(urls);
                    if (urls.contains("http://click")) {
                        onError.accept(new Exception("beacon failed"));
                    }
                },
                stateMachine(), url -> linkOpens,
                (type1, headers, pub, space, bundle, client, url, content, clicks) ->
                        calls.add(Arrays.asList(type1, headers, pub, space, bundle, client, url, content, clicks)),
                null, detector, (ctx, urls, e) -> calls.add("violation " + urls + " " + e.getMessage()),
                new ApiParams("bundle", "client"));
        // Replaces the interactor's callback so an impression shows up as one log entry.
        interactor.callback = () -> calls.add("impression");
        return interactor;
    }

    @Test
    public void impressionBeaconsFireOnceThenTheCallback() {
        RichMediaInteractor interactor = interactor(ImpressionCountingType.STANDARD);
        interactor.onEvent(Event.INITIALISE);
        interactor.onEvent(Event.ADDED_ON_SCREEN);
        interactor.onEvent(Event.IMPRESSION);
        // The detector is told directly that the state changed to IMPRESSED, which must run the
        // callback once, after the single impression beacon.
        detector.stateListener.onStateChanged(State.ON_SCREEN, State.IMPRESSED, null);
        assertEquals(Arrays.asList(Collections.singletonList("http://imp"), "impression"), calls);

        calls.clear();
        // The click beacon is sent and its failure is recorded with the URL list and message.
        interactor.onEvent(Event.CLICK);
        assertEquals(Arrays.asList(Collections.singletonList("http://click"),
                "violation [http://click] beacon failed"), calls);
    }

    @Test
    public void viewableCountingSendsNoBeacons() {
        RichMediaInteractor interactor = interactor(ImpressionCountingType.VIEWABLE);
        interactor.onEvent(Event.INITIALISE);
        interactor.onEvent(Event.ADDED_ON_SCREEN);
        interactor.onEvent(Event.IMPRESSION);
        // With viewable counting, reaching IMPRESSED sends no beacons and records nothing.
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void violationsAndUrlsGoThroughTheirServices() {
        RichMediaInteractor interactor = interactor(ImpressionCountingType.STANDARD);
        interactor.reportViolation("redirect", "http://bad");
        List<?> report = (List<?>) calls.get(0);
        // The report carries the type, response headers, publisher, ad space, bundle, client, URL,
        // HTML content and click URLs in that order.
        assertEquals(Arrays.asList("redirect", context.getApiAdResponse().getResponseHeaders(), "pub", "space",
                "bundle", "client", "http://bad", "<html/>", Collections.singletonList("http://click")), report);

        interactor.postToUi("http://ok", () -> calls.add("opened"), () -> calls.add("failed"));
        linkOpens = false;
        interactor.postToUi("http://no", () -> calls.add("opened"), () -> calls.add("failed"));
        // Index 0 holds the report; the two postToUi calls then run the success action while links
        // open and the failure action once they do not.
        assertEquals(Arrays.asList("opened", "failed"), calls.subList(1, 3));
    }

    @Test
    public void buildErrorsAreWrappedAsGeneric() {
        AdPresenter presenter = (AdPresenter) Proxy.newProxyInstance(AdPresenter.class.getClassLoader(),
                new Class[] {AdPresenter.class}, (p, m, a) -> null);
        RichMediaInteractor built = interactor(ImpressionCountingType.STANDARD);
        com.smaato.sdk.richmedia.ad.a_2 builder = new com.smaato.sdk.richmedia.ad.a_2(null,
                adObject -> built, interactor -> interactor == built ? presenter : null);
        List<Object> results = new ArrayList<>();
        AdPresenterBuilder.Listener listener = new AdPresenterBuilder.Listener() {
            @Override
            public void onAdPresenterBuildSuccess(AdPresenterBuilder b, AdPresenter p) {
                results.add(p);
            }

            @Override
            public void onAdPresenterBuildError(AdPresenterBuilder b, AdPresenterBuilderException e) {
                results.add(e);
            }
        };
        RuntimeException failure = new RuntimeException("no content");
        // Kind 1 reports errors: a plain exception is wrapped as a GENERIC
        // AdPresenterBuilderException with it as cause, while an existing one is passed through
        // unchanged.
        new PresenterBuildListener(builder, listener, 1).invoke(failure);
        AdPresenterBuilderException existing = new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, null);
        new PresenterBuildListener(builder, listener, 1).invoke(existing);
        // Kind 0 reports the build result as a success carrying the presenter.
        new PresenterBuildListener(builder, listener, 0).invoke(new PresenterBuildFunction(builder).apply(null));

        AdPresenterBuilderException wrapped = (AdPresenterBuilderException) results.get(0);
        assertSame(AdPresenterBuilder.Error.GENERIC, wrapped.errorType);
        assertSame(failure, wrapped.getCause());
        assertSame(existing, results.get(1));
        assertSame(presenter, results.get(2));
    }

    @Test
    public void interstitialCallbacksReachCloseHandlerListenerAndTrackers() {
        RichMediaInteractor interactor = interactor(ImpressionCountingType.VIEWABLE);
        RichMediaAdPresenterImpl presenter = new RichMediaAdPresenterImpl(detector(), recorder(Logger.class),
                recorder(OMWebViewViewabilityTracker.class), listener -> calls.add("timer"), interactor,
                new RichMediaVisibilityTrackerCreator(), null);
        presenter.listener = recorder(InterstitialAdPresenter.Listener.class);
        presenter.closeHandler = () -> calls.add("close handler");
        // The content view's callback is captured so the test can fire each view event by hand.
        RichMediaAdContentView view = (RichMediaAdContentView) presenter.getAdContentView(RuntimeEnvironment.getApplication());
        RichMediaAdContentView.Callback callback = view.callback;
        callback.onHidden(view);
        callback.onUnloadView(view);
        callback.onRenderProcessGone(view);
        callback.onWebViewLoaded(view);
        view.getViewTreeObserver().dispatchOnPreDraw();
        interactor.callback.onImpressionTriggered();
        // Hidden, unload and render-process-gone each run the close handler before their listener
        // calls; loading the web view and the impression then reach the listener and the trackers
        // in the order logged.
        assertEquals(Arrays.asList("close handler", "onClose", "close handler", "onAdUnload", "close handler",
                "onAdError", "onClose", "registerAdView", "startTracking", "trackLoaded", "timer", "onAdImpressed",
                "trackImpression"), calls);

        calls.clear();
        interactor.onEvent(Event.INITIALISE);
        interactor.onEvent(Event.ADDED_ON_SCREEN);
        interactor.onEvent(Event.IMPRESSION);
        // The click beacon and onAdClicked appear only once, at the end of the log, although three
        // clicks are made.
        background = true;
        callback.onUrlClicked(view, "http://landing");
        background = false;
        linkOpens = false;
        callback.onUrlClicked(view, "http://bad");
        linkOpens = true;
        callback.onUrlClicked(view, "http://landing");
        assertEquals(Arrays.asList("onOpen", "info", "error", "onAdError", Collections.singletonList("http://click"),
                "violation [http://click] beacon failed", "onAdClicked"), calls);
    }

    @Test
    public void bannerStatesReachItsListener() {
        RichMediaInteractor interactor = interactor(ImpressionCountingType.STANDARD);
        HtmlBannerPresenter banner = new HtmlBannerPresenter(detector(), recorder(Logger.class),
                recorder(OMWebViewViewabilityTracker.class), interactor, new RichMediaVisibilityTrackerCreator(), null);
        BannerAdPresenter.Listener listener = recorder(BannerAdPresenter.Listener.class);
        // The listener is held weakly; the local variable keeps it reachable for the whole test.
        banner.listener = new java.lang.ref.WeakReference<>(listener);
        View view = banner.getAdContentView(RuntimeEnvironment.getApplication());
        interactor.onEvent(Event.INITIALISE);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        interactor.onEvent(Event.IMPRESSION);
        interactor.onEvent(Event.CLICK);
        interactor.onEvent(Event.DESTROY);
        // This consumer call adds onAdExpanded as the last entry.
        new BannerListenerConsumer(new BannerPresenterHolder(banner), 0).accept(listener);
        assertEquals(Arrays.asList(Collections.singletonList("http://imp"), "onAdImpressed", "trackImpression",
                Collections.singletonList("http://click"), "violation [http://click] beacon failed", "onAdClicked",
                "onAdExpanded"), calls);

        banner.onDestroy();
        // onDestroy empties the content view and clears the visibility tracker reference.
        assertEquals(0, ((RichMediaAdContentView) view).getChildCount());
        assertEquals(null, banner.visibilityTracker.get());
    }

    @Test
    public void dependencyFactoryBuildsTheRichMediaAndVideoParts() {
        assertTrue(new DependencyFactory(18).get(null) instanceof app.videoad.ScenarioTimingsFunction);
        assertTrue(new DependencyFactory(19).get(null) instanceof app.videoad.DefaultTimingsFunction);
        VisibilityPrivateConfig config = (VisibilityPrivateConfig) new DependencyFactory(9).get(null);
        assertEquals(0.01, config.visibilityRatio, 0);
        assertEquals(0, config.visibilityTimeMillis);
        // The detector made by kind 0 fires its callback on the change from INIT to CREATED.
        ImpressionDetector created = (ImpressionDetector) new DependencyFactory(0).get(null);
        created.setOnImpressionStateDetectedCallback(() -> calls.add("detected"));
        created.stateListener.onStateChanged(State.INIT, State.CREATED, null);
        assertEquals(Collections.singletonList("detected"), calls);
        assertTrue(new DependencyFactory(22).get(null) instanceof org.xmlpull.v1.XmlPullParser);
    }
}
