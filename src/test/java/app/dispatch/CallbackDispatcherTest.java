/*
 * Runs CallbackDispatcher ids in two ways. Registry ids register core DI factories, which are
 * resolved by name and class. Listener ids each call one method on a proxy that implements every
 * listener interface involved. The "soma" HTTP client resolves to the same instance each time but
 * not to the "default" one, and the configuration provider and leak protection resolve to this
 * app's own classes.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;

import app.config.ConfigurationRepositoryProvider;
import app.di.DiKey;
import app.leak.LeakGuard;

public class CallbackDispatcherTest {

    @Test
    public void coreRegistrationsResolveByNameAndClass() {
        DiRegistry registry = new DiRegistry();
        // Each id adds its own registrations to the same registry.
        for (int id : new int[]{5, 8, 9, 10, 13, 14, 15, 16, 17, 18, 21, 24, 28}) {
            new CallbackDispatcher(id).accept(registry);
        }
        DiConstructor constructor = new DiConstructor(registry);
        HttpClient soma = constructor.get("soma", HttpClient.class);
        // Two lookups of "soma" return one instance, while "default" gives a different one.
        assertSame(soma, constructor.get("soma", HttpClient.class));
        assertTrue(soma != constructor.get("default", HttpClient.class));
        assertTrue(constructor.get(DiConfiguration.Provider.class) instanceof ConfigurationRepositoryProvider);
        assertTrue(constructor.get(LeakProtection.class) instanceof LeakGuard);
        assertEquals("", constructor.get("OMID_JS", String.class));
        // Checks only that a factory is registered under this key, without building the executor.
        assertTrue(registry.factories.containsKey(new DiKey("DATA_COLLECTION_EXECUTOR_SERVICE", ExecutorService.class)));
    }

    @Test
    public void listenerCasesCallOneMethodEach() {
        List<String> calls = new ArrayList<>();
        // One proxy implements all the listener interfaces, so each id can call its own method.
        // The handler records only method names.
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{
                CsmAdInteractor.Callback.class, ProcessLifecycleOwner.Listener.class, ImpressionDetector.Callback.class,
                VisibilityTrackerListener.class, OneTimeAction.Listener.class, Timer.Listener.class,
                BaseWebViewClient.WebViewClientCallback.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // Twelve ids give eleven recorded calls, so one of them calls nothing. The names follow
        // the order of the ids.
        for (int id : new int[]{6, 7, 11, 12, 19, 20, 22, 23, 25, 26, 27, 99}) {
            new CallbackDispatcher(id).accept(listener);
        }
        assertEquals("[onImpressionTriggered, onImpressionTriggered, onLastActivityStopped, onFirstActivityStarted, "
                + "onImpressionStateDetected, onVisibilityHappen, doAction, onTimePassed, onTimePassed, onTimePassed, "
                + "onRenderProcessGone]", calls.toString());
    }
}
