/*
 * Checks that VastTagConsumer, built with a load failure, publisher and space names and case 0,
 * reports that failure to the rewarded EventListener it accepts. The listener is a proxy logging
 * each method name joined with its second argument, so the single expected entry proves exactly
 * one onAdFailedToLoad call carrying the same exception.
 */
package ad;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.rewarded.EventListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VastTagConsumerTest {

    @Test
    public void loadFailureReachesTheRewardedListener() {
        List<Object> calls = new ArrayList<>();
        EventListener listener = (EventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EventListener.class}, (proxy, method, args) -> {
                    // Reads args[1], so any call with fewer than two arguments would throw inside
                    // the proxy.
                    calls.add(method.getName() + args[1]);
                    return null;
                });
        AdLoaderException failure = new AdLoaderException(null, new Exception("no ad"));
        AdRepositoryListenerBase source = new AdRepositoryListenerBase() { };
        new VastTagConsumer(source, failure, "pub", "space", 0).accept(listener);
        // The exception's string form is appended, so the match depends on the same failure object
        // reaching the listener.
        assertEquals(Arrays.asList("onAdFailedToLoad" + failure), calls);
    }
}
