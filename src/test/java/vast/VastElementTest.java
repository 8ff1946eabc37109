/*
 * Tests small consumers that connect a VAST element view, its presenter and the presenter's
 * listener. Recorder proxies log every call's method name and arguments to the shared calls list
 * and return null. The tests check which step each VastElementListenerConsumer variant calls, and
 * how VastElementErrorConsumer turns an exception into a code or passes tracking URLs with the
 * player state on. They also check that VastElementConsumer sets up a visibility tracker before
 * running the view's preparation.
 */
package vast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class VastElementTest {
    private final List<Object> calls = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        // Returning null fits only void or reference results; a proxied method with a primitive
        // return type would fail when unboxing it.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            // A call without arguments has a null args array and logs the bare name; others append
            // Arrays.toString, as in onVastElementError[4].
            calls.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
            return null;
        }));
    }

    @Test
    public void listenerConsumersCallThePresenterStep() {
        VastElementPresenter presenter = recorder(VastElementPresenter.class);
        // Variants 1 to 5 each call one presenter method, in the order asserted below; variant 0
        // calls the Listener instead.
        for (int variant = 1; variant <= 5; variant++) {
            new VastElementListenerConsumer(variant).accept(presenter);
        }
        new VastElementListenerConsumer(0).accept(recorder(VastElementPresenter.Listener.class));
        assertEquals(Arrays.asList("onConfigurationChanged", "onContentLoaded", "detachView",
                "onContentStartedToLoad", "onRenderProcessGone", "onVastElementRendered"), calls);
    }

    @Test
    public void errorsReachTheListenerAsVastCodes() {
        // The third argument maps an exception to a code, here the message length, so "four" gives
        // 4.
        VastElementPresenterImpl impl = new VastElementPresenterImpl(null, null,
                e -> e.getMessage().length(), ImpressionCountingType.STANDARD);
        impl.h = recorder(VastElementPresenter.Listener.class);
        new VastElementErrorConsumer(0, impl, new VastElementException("four")).accept(impl.h);
        assertEquals(Collections.singletonList("onVastElementError[4]"), calls);

        PlayerState state = new PlayerState();
        List<String> urls = Collections.singletonList("http://event");
        // Variant 1 passes the accepted URL list and the stored player state to the tracker's
        // method a.
        new VastElementErrorConsumer(1, new VastEventTracker() {
            @Override
            public void a(List events, PlayerState s) {
                calls.add(Arrays.asList(events, s));
            }
        }, state).accept(urls);
        assertEquals(Arrays.asList(urls, state), calls.get(1));
    }

    @Test
    public void elementConsumerTracksThenPreparesTheView() {
        VastElementView view = new VastElementView() { };
        // The first lambda records the counting type, fires visibility and returns the tracker
        // that lands in g. The null passed last reaches it as STANDARD. The second lambda always
        // fails, and e -> 7 turns that failure into code 7.
        VastElementPresenterImpl impl = new VastElementPresenterImpl((v, listener, type) -> {
            calls.add(type);
            listener.onVisibilityHappen();
            return "tracker";
        }, (v, onError) -> onError.accept(new VastElementException("bad")), e -> 7, null);
        impl.h = recorder(VastElementPresenter.Listener.class);
        // Variant 0 sets up tracking and variant 1 runs preparation, so onVastElementRendered is
        // logged before the error.
        new VastElementConsumer(impl, 0).accept(view);
        new VastElementConsumer(impl, 1).accept(view);
        assertSame("tracker", impl.g);
        assertEquals(Arrays.asList(ImpressionCountingType.STANDARD, "onVastElementRendered", "onVastElementError[7]"), calls);
    }
}
