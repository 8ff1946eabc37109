/*
 * Tests the pieces that turn a loaded video scenario into a presenter. These are the two timing
 * functions, the presenter factories of the interstitial and rewarded builders, and the
 * RewardedListenerNotifier action codes. They also cover the load callback that either builds a
 * presenter or reports a failure, and the collector that groups verification resources by
 * framework. Dependencies stay minimal: a scenario with null parts, a state machine with only an
 * initial state, and interface proxies that record method names and return null.
 */
package app.videoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.mediation.debugger.ui.a.AdLoadCallbacks;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.ad.AdStateMachine.Event;
import com.smaato.sdk.core.ad.AdStateMachine.State;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.ViewabilityVerificationResource;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenterBuilder;
import com.smaato.sdk.video.ad.VideoApiConfig;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.player.VideoTimings;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class VideoPresenterBuildTest {
    private final VastMediaFileScenario scenario = new VastMediaFileScenario(null, null);

    /**
     * Runs ScenarioTimingsFunction with a config holding the given seconds; it must keep the same
     * scenario and set both flags, so only the returned delay varies between calls.
     */
    private long delay(Integer seconds) {
        VideoTimings timings = new ScenarioTimingsFunction().apply(scenario, new VideoApiConfig(seconds));
        assertSame(scenario, timings.scenario);
        assertTrue(timings.firstFlag && timings.secondFlag);
        return timings.delayMillis;
    }

    @Test
    public void timingsComeFromTheConfiguredSeconds() {
        // 3 seconds becomes 3000 ms, -1 comes out as -1 rather than -1000, and both null and 0
        // fall back to 5000 ms.
        assertEquals(3000L, delay(3));
        assertEquals(-1L, delay(-1));
        assertEquals(5000L, delay(null));
        assertEquals(5000L, delay(0));
        // DefaultTimingsFunction ignores the configured 3 seconds: the delay stays 5000 ms and
        // both flags are false.
        VideoTimings defaults = new DefaultTimingsFunction().apply(scenario, new VideoApiConfig(3));
        assertEquals(5000L, defaults.delayMillis);
        assertFalse(defaults.firstFlag || defaults.secondFlag);
    }

    /**
     * Records each called method name and returns null, so it fits only methods that return void
     * or an object; a primitive return type would fail on the null.
     */
    private static <T> T proxy(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            calls.add(m.getName());
            return null;
        }));
    }

    private PresenterDependencies dependencies() {
        // The state machine has INIT and no transitions, which is all that building a presenter
        // needs.
        VideoAdInteractor interactor = new VideoAdInteractor(proxy(Logger.class, new ArrayList<>()), new ApiContextHolder(new SomaApiContext(null, null)),
                new StateMachine.Builder<Event, State>().setInitialState(State.INIT).build(), null);
        return new PresenterDependencies(new VastVideoPlayer(), interactor,
                VideoTimings.create(scenario, 5000, true, true), Collections.emptyMap());
    }

    @Test
    public void factoriesBuildTheInterstitialAndRewardedPresenters() {
        OMVideoViewabilityTracker tracker = proxy(OMVideoViewabilityTracker.class, new ArrayList<>());
        // Both builders take twelve arguments, and only the tracker is supplied; presenterFactory
        // then turns the dependencies into a presenter of the matching type.
        AdPresenter interstitial = new InterstitialVideoBuilder(null, null, null, null, null, null, null, null,
                tracker, null, null, null).presenterFactory.apply(dependencies());
        AdPresenter rewarded = new RewardedVideoAdPresenterBuilder(null, null, null, null, null, null, null, null,
                tracker, null, null, null).presenterFactory.apply(dependencies());
        assertTrue(interstitial instanceof InterstitialVideoAdPresenter);
        assertTrue(rewarded instanceof RewardedVideoAdPresenter);

        List<String> calls = new ArrayList<>();
        RewardedVideoAdPresenter presenter = (RewardedVideoAdPresenter) rewarded;
        // Each action code selects one listener method, matched in order against the expected
        // list: 0 onClose, 2 onAdImpressed, 3 onAdClicked, 4 onStart, 6 onTTLExpired, 7
        // onCompleted, 9 onAdError.
        for (int action : new int[] {0, 2, 3, 4, 6, 7, 9}) {
            new RewardedListenerNotifier(presenter, action).accept(proxy(RewardedAdPresenter.Listener.class, calls));
        }
        // Code 5 calls onCloseEnabled, which lives on a separate listener interface, so it needs
        // its own proxy type while still writing into the same calls list.
        new RewardedListenerNotifier(presenter, 5).accept(proxy(RewardedAdPresenter.OnCloseEnabledListener.class, calls));
        assertEquals(Arrays.asList("onClose", "onAdImpressed", "onAdClicked", "onStart", "onTTLExpired",
                "onCompleted", "onAdError", "onCloseEnabled"), calls);
    }

    @Test
    public void loadedMediaBuildsThePresenterAndAFailureReportsIt() {
        List<Object> results = new ArrayList<>();
        // Success adds the presenter and failure adds the exception's cause, so results holds the
        // two outcomes in call order.
        AdPresenterBuilder.Listener listener = new AdPresenterBuilder.Listener() {
            public void onAdPresenterBuildSuccess(AdPresenterBuilder b, AdPresenter p) {
                results.add(p);
            }

            public void onAdPresenterBuildError(AdPresenterBuilder b, AdPresenterBuilderException e) {
                results.add(e.getCause());
            }
        };
        VideoAdInteractor interactor = dependencies().interactor;
        // The interactor function returns the same interactor for any holder, so the built
        // presenter can be checked by identity.
        RewardedVideoAdPresenterBuilder builder = new RewardedVideoAdPresenterBuilder(null, holder -> interactor, null,
                null, new VastVideoPlayerCreator(), null, null, null, proxy(OMVideoViewabilityTracker.class, new ArrayList<>()),
                new DefaultTimingsFunction(), null, null);
        SomaApiContext context = new SomaApiContext(null, null);
        // Either.left carries loaded media and leads to a built presenter; the Either.right below
        // carries a failure that reaches onAdPresenterBuildError with the original exception as
        // its cause.
        new AdLoadCallbacks(builder, context, new VastScenario(scenario, "id"), listener, 5).accept(Either.left("media"));
        Exception failure = new Exception("no media");
        new AdLoadCallbacks(builder, context, new VastScenario(scenario, "id"), listener, 5).accept(Either.right(failure));
        RewardedVideoAdPresenter presenter = (RewardedVideoAdPresenter) results.get(0);
        assertSame(interactor, presenter.interactor);
        // The 5000 ms comes from the DefaultTimingsFunction passed to the builder, not from the 5
        // given to AdLoadCallbacks.
        assertEquals(5000L, presenter.timings.delayMillis);
        assertSame(failure, results.get(1));
    }

    @Test
    public void verificationResourcesAreGroupedByFramework() {
        JavaScriptResource omid = new JavaScriptResource.Builder().setApiFramework("omid").setUri("http://a.js").build();
        JavaScriptResource omid2 = new JavaScriptResource.Builder().setApiFramework("omid").setUri("http://b.js").build();
        Verification verification = new Verification.Builder().setVendor("v").setVerificationParameters("p=1")
                .setJavaScriptResources(Arrays.asList(omid, omid2)).build();
        // Two resources with the same framework end up in one list under the single key "omid", in
        // their given order; each carries the verification's vendor and parameters along with its
        // own url and framework.
        HashMap grouped = new VerificationResourceCollector().apply(verification, new HashMap());
        assertEquals(Collections.singleton("omid"), grouped.keySet());
        assertEquals(2, ((List) grouped.get("omid")).size());
        ViewabilityVerificationResource first = (ViewabilityVerificationResource) ((List) grouped.get("omid")).get(0);
        assertEquals(Arrays.asList("v", "http://a.js", "omid", "p=1"),
                Arrays.asList(first.vendor, first.jsScriptUrl, first.apiFramework, first.parameters));
    }
}
