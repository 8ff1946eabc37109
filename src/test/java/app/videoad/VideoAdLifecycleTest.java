/*
 * Wires an InterstitialVideoAdPresenter to a shared VastVideoPlayer, a VideoAdInteractor over a
 * hand-built state machine, and recording proxies. It then fires player events and checks the
 * ordered list of listener and tracker calls they produce. The machine runs INIT, CREATED,
 * ON_SCREEN, IMPRESSED, CLICKED, and lets CLOSE or AD_ERROR lead from ON_SCREEN to TO_BE_DELETED.
 * CLOSE also leads there from CLICKED.
 */
package app.videoad;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.ad.AdStateMachine.Event;
import com.smaato.sdk.core.ad.AdStateMachine.State;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoTimings;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class VideoAdLifecycleTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * One player per test instance; the tests read player.eventListener after calling presenter(),
     * so it belongs to the most recently built presenter.
     */
    private final VastVideoPlayer player = new VastVideoPlayer();

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            // Logs the method name, appending the arguments unless there are none or the first one
            // is the presenter itself; listener calls therefore appear bare, while tracker calls
            // such as trackStarted[10.0, 1.0] keep their values.
            calls.add(m.getName() + (a == null || a[0] instanceof InterstitialAdPresenter ? "" : Arrays.toString(a)));
            return null;
        }));
    }

    private InterstitialVideoAdPresenter presenter() {
        // Each transition list is a from-state followed by a to-state; this pair is shared by the
        // second CLOSE rule and the AD_ERROR rule.
        List<State> closing = Arrays.asList(State.ON_SCREEN, State.TO_BE_DELETED);
        StateMachine<Event, State> machine = new StateMachine.Builder<Event, State>().setInitialState(State.INIT)
                .addTransition(Event.INITIALISE, Arrays.asList(State.INIT, State.CREATED))
                .addTransition(Event.ADDED_ON_SCREEN, Arrays.asList(State.CREATED, State.ON_SCREEN))
                .addTransition(Event.IMPRESSION, Arrays.asList(State.ON_SCREEN, State.IMPRESSED))
                .addTransition(Event.CLICK, Arrays.asList(State.IMPRESSED, State.CLICKED))
                .addTransition(Event.CLOSE, Arrays.asList(State.CLICKED, State.TO_BE_DELETED))
                .addTransition(Event.CLOSE, closing).addTransition(Event.AD_ERROR, closing).build();
        VideoAdInteractor interactor = new VideoAdInteractor(recorder(com.smaato.sdk.core.log.Logger.class),
                new ApiContextHolder(new SomaApiContext(null, null)), machine, null);
        InterstitialVideoAdPresenter presenter = new InterstitialVideoAdPresenter(player, interactor,
                recorder(OMVideoViewabilityTracker.class), VideoTimings.create(null, 5000, true, true),
                Collections.emptyMap());
        presenter.listener = recorder(InterstitialAdPresenter.Listener.class);
        return presenter;
    }

    @Test
    public void playerEventsBecomeStateEventsAndListenerCalls() {
        presenter();
        VastVideoPlayer.EventListener events = player.eventListener;
        // onStart yields onOpen followed by trackStarted with the two values passed here.
        events.onStart(10f, 1f);
        events.onVideoImpression();
        events.onAdClick();
        // Muting is tracked as a volume change to 0.0.
        events.onMute();
        events.onComplete();
        events.onClose();
        assertEquals(Arrays.asList("onOpen", "trackStarted[10.0, 1.0]", "onAdImpressed", "trackImpression",
                "onAdClicked", "trackVideoClicked", "trackPlayerVolumeChanged[0.0]", "trackCompleted", "onClose"), calls);
    }

    @Test
    public void errorsAndDestroyEndTheAd() {
        presenter();
        player.eventListener.onStart(10f, 1f);
        // Cleared after starting so only the calls caused by the error remain.
        calls.clear();
        player.eventListener.onAdError();
        assertEquals(Collections.singletonList("onAdError"), calls);

        InterstitialVideoAdPresenter presenter = presenter();
        player.eventListener.onStart(10f, 1f);
        calls.clear();
        // Destroying a started ad reports onClose to the listener, the same call a normal close
        // makes.
        presenter.onDestroy();
        assertEquals(Collections.singletonList("onClose"), calls);
    }
}
