/*
 * Checks that small dispatch objects, each built from a target and an integer selector, forward
 * one presenter or ad event to the matching listener or state-machine call. Fakes from a shared
 * Rec log each call as a string, so each test compares the ordered log with the calls it expects.
 * The banner test also watches a real StateMachine to see the transition the visibility listener
 * fires.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.a_2;
import com.smaato.sdk.image.ad.c_2;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.b_2;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.csm.CsmAdEventRunnable;
import app.csm.InterstitialCsmEventNotifier;
import app.imagemodule.AdListenerNotifier;
import app.imagemodule.ImpressionCallback;
import rewarded.RewardedAdEventConsumer;
import rewarded.RewardedEventRunnable;

/** Job 6: each presenter or ad event reaches exactly one listener call. */
public class ListenerEventsTest {
    /**
     * One recorder per test instance; JUnit makes a fresh instance for each test method, so the
     * call log starts empty in every test.
     */
    private final Rec rec = new Rec();

    @Test
    public void bannerCsmPresenterEvents() {
        BannerCsmAdPresenterImpl p = new BannerCsmAdPresenterImpl(null, null, null, null);
        // Each notifier pairs the presenter with a selector: 3 here and 0 on the next line yield
        // an impression and a load failure, as the expected log below shows.
        new ListenerNotifier(p, 3).accept(rec.fake(BannerAdPresenter.Listener.class));
        new ListenerNotifier(p, 0).accept(rec.fake(CsmAdPresenter.Listener.class));
        // onTTLExpired is given null below, so the only route to the recorded call is the fake
        // placed in p.j here.
        p.j = rec.fake(BannerAdPresenter.Listener.class);
        new TtlExpiredListener(p, 0).onTTLExpired(null);
        // Rec prints arguments through Arrays.toString, so the presenter appears as its own
        // toString; building the expected strings from p keeps them in step with it.
        assertEquals(Arrays.asList("onAdImpressed(" + p + ")", "onAdFailedToLoad(" + p + ")", "onTTLExpired(" + p + ")"), rec.calls);

        // A one-transition machine, IMPRESSION taking ON_SCREEN to IMPRESSED, so the only way the
        // visibility listener can be seen is through this single state change.
        p.b = new StateMachine.Builder<AdStateMachine.Event, AdStateMachine.State>().setInitialState(AdStateMachine.State.ON_SCREEN)
                .addTransition(AdStateMachine.Event.IMPRESSION, Arrays.asList(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.IMPRESSED)).build();
        List<Object> states = new ArrayList<>();
        // The listener records only the new state, so the log holds one entry per transition.
        p.b.addListener((old, state, metadata) -> states.add(state));
        new VisibilityListener(p, 0).onVisibilityHappen();
        assertEquals(Collections.singletonList(AdStateMachine.State.IMPRESSED), states);
    }

    @Test
    public void csmAdRunnablesAndConsumers() {
        // The presenter is itself a fake, so its release() call lands in the same log as the
        // listener calls, which lets the assertion check their order.
        InterstitialCsmAdPresenter presenter = rec.fake(InterstitialCsmAdPresenter.class);
        InterstitialCsmAdImpl ad = new InterstitialCsmAdImpl(presenter, rec.fake(EventListener.class));
        // Selector 2 on the a_2 wrapper yields release() on the presenter followed by onAdClosed
        // on the event listener, in that order.
        new CsmAdEventRunnable(new com.smaato.sdk.interstitial.csm.a_2(ad), 2).run();
        // A fake's toString returns its interface's simple name, which is why the expected entry
        // reads onAdOpened(InterstitialCsmAdPresenter).
        new InterstitialCsmEventNotifier(new b_2(presenter), 1).accept(rec.fake(InterstitialCsmAdPresenter.Listener.class));
        assertEquals(Arrays.asList("release()", "onAdClosed(" + ad + ")", "onAdOpened(InterstitialCsmAdPresenter)"), rec.calls);

        // Clearing lets the rewarded checks compare a log of their own.
        rec.calls.clear();
        RewardedCsmAdImpl rewardedAd = new RewardedCsmAdImpl(rec.fake(com.smaato.sdk.rewarded.EventListener.class));
        // Selector 9 reports an error, which the expected entry shows as INTERNAL_ERROR.
        new RewardedEventRunnable(new com.smaato.sdk.rewarded.csm.a_2(rewardedAd), 9).run();
        RewardedCsmAdPresenterImpl rewarded = new RewardedCsmAdPresenterImpl(null, null, null);
        new RewardedAdEventConsumer(new com.smaato.sdk.rewarded.csm.b_2(rewarded), 0).accept(rec.fake(RewardedCsmAdPresenter.Listener.class));
        assertEquals(Arrays.asList("onAdError(" + rewardedAd + ", " + RewardedError.INTERNAL_ERROR + ")", "onAdReward(" + rewarded + ")"), rec.calls);
    }

    @Test
    public void imagePresenterEvents() {
        a_2 banner = new a_2(null, null, null, null, null);
        boolean[] destroyed = {false};
        // The flag lives in a one-element array because an anonymous class can only capture
        // effectively final locals.
        VisibilityTracker tracker = new VisibilityTracker() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        };
        // Seeding banner.f with the tracker lets the test check both that destroy ran and that the
        // reference was cleared afterwards.
        banner.f.set(tracker);
        new AdListenerNotifier(banner, 0).accept(tracker);
        assertEquals(true, destroyed[0]);
        assertNull(banner.f.get());

        c_2 interstitial = new c_2(null, null, null, null, null);
        // The impression below is recorded on this fake, so it must be placed in interstitial.h
        // before the callback fires.
        interstitial.h = rec.fake(InterstitialAdPresenter.Listener.class);
        new ImpressionCallback(interstitial, 1).onImpressionTriggered();
        assertEquals(Collections.singletonList("onAdImpressed(" + interstitial + ")"), rec.calls);
    }
}
