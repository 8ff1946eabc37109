/*
 * Exercises objects made by ServiceFactory for cases 99 and 5, and the registrations
 * CallbackDispatcher and SdkRegistrationConsumer add to a DiRegistry. Case 99 yields a
 * StateMachine whose listener records each state entered, and case 5 a Timer driven by
 * Robolectric's main looper. The last test resolves rewarded ad services by name through a
 * DiConstructor, checking which instances are shared and which are new per lookup.
 */
package ad.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.smaato.sdk.core.ad.AdStateMachine.Event;
import com.smaato.sdk.core.ad.AdStateMachine.State;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.notifier.Timer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.PresenterSupplierHolder;
import app.dispatch.CallbackDispatcher;
import app.registration.SdkRegistrationConsumer;
import callback.NullSupplier;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {

    @Test
    public void adStateMachineWalksItsPaths() {
        // The result is cast, so case 99 must produce a StateMachine; null is what the test passes
        // to get.
        StateMachine machine = (StateMachine) new ServiceFactory(99).get(null);
        StringBuilder states = new StringBuilder();
        // Records only the new state with a trailing space, which is why the expected strings end
        // in a space.
        machine.addListener((old, state, metadata) -> states.append(state).append(' '));
        for (Event event : new Event[]{Event.INITIALISE, Event.ADDED_ON_SCREEN, Event.IMPRESSION, Event.CLICK, Event.DESTROY}) {
            machine.onEvent(event);
        }
        // Five events yield six states: after CLICK the machine passes CLICKED and then COMPLETE
        // before DESTROY leads to TO_BE_DELETED.
        assertEquals("CREATED ON_SCREEN IMPRESSED CLICKED COMPLETE TO_BE_DELETED ", states.toString());
    }

    @Test
    public void adDestroyedOnScreenIsMarkedForDeletion() {
        StateMachine machine = (StateMachine) new ServiceFactory(99).get(null);
        StringBuilder states = new StringBuilder();
        machine.addListener((old, state, metadata) -> states.append(state).append(' '));
        for (Event event : new Event[]{Event.INITIALISE, Event.ADDED_ON_SCREEN, Event.DESTROY}) {
            machine.onEvent(event);
        }
        // Without IMPRESSION and CLICK, DESTROY from ON_SCREEN goes straight to TO_BE_DELETED,
        // with no COMPLETE between.
        assertEquals("CREATED ON_SCREEN TO_BE_DELETED ", states.toString());
    }

    @Test
    public void timerCallsItsListenerOnceAfterTwoSeconds() {
        int[] fired = {0};
        ((Timer) new ServiceFactory(5).get(null)).start(() -> fired[0]++);
        // 1999 ms is just under two seconds, so nothing may have fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(0, fired[0]);
        // Idling five more seconds gives exactly one call, showing the timer fires once and does
        // not repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, fired[0]);
    }

    @Test
    public void rewardedProductsResolveThroughTheRegistrations() {
        DiRegistry registry = new DiRegistry();
        // Dispatcher case 5 and consumer cases 19 and 23 add the rewarded registrations; the test
        // adds a Logger proxy returning null from every call so a Logger lookup can be met.
        new CallbackDispatcher(5).accept(registry);
        new SdkRegistrationConsumer(19).accept(registry);
        new SdkRegistrationConsumer(23).accept(registry);
        registry.registerFactory(Logger.class, c -> Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Logger.class}, (p, m, a) -> null));
        DiConstructor c = new DiConstructor(registry);
        PresenterSupplierHolder holder = c.get(PresenterSupplierHolder.class);
        // The holder's supplier resolves to a NullSupplier here.
        assertTrue(holder.supplier instanceof NullSupplier);
        ConfigurationRepository repository = c.get("RewardedAdModuleInterface", ConfigurationRepository.class);
        // Two lookups under the same name return the same repository, so it is a shared instance.
        assertSame(repository, c.get("RewardedAdModuleInterface", ConfigurationRepository.class));
        assertTrue(c.get("RewardedAdModuleInterface", AdLoadersRegistry.class) instanceof MultipleAdLoadersRegistry);
        // The load executor is built anew on each lookup, so both differ and both must be shut
        // down to stop their threads.
        ExecutorService first = c.get("RewardedAdModuleInterface.RewardedAdLoadExecutioner", ExecutorService.class);
        ExecutorService second = c.get("RewardedAdModuleInterface.RewardedAdLoadExecutioner", ExecutorService.class);
        assertNotSame(first, second);
        first.shutdown();
        second.shutdown();
    }
}
