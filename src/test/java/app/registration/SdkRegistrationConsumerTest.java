/*
 * Checks SdkRegistrationConsumer in two roles picked by its kind number: some kinds register
 * factories in a DiRegistry, others call one method on whatever object they are given. A single
 * proxy implementing every interface involved records each call, so the order of the log follows
 * the order of the kinds.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.di.DiKey;
import app.di.ScopedClassFactory;

public class SdkRegistrationConsumerTest {

    @Test
    public void registersWebClientsAndNativeSingletons() {
        DiRegistry registry = new DiRegistry();
        new SdkRegistrationConsumer(0).accept(registry);
        // The factory is called with a null container and still returns a BaseWebChromeClient.
        assertTrue(registry.factories.get(new DiKey(null, BaseWebChromeClient.class)).get(null) instanceof BaseWebChromeClient);
        new SdkRegistrationConsumer(15).accept(registry);
        // Kinds 0 and 15 wrote into the same registry, which then holds eight factories.
        assertEquals(8, registry.factories.size());
        assertTrue(registry.factories.get(new DiKey(null, NativeAdRepository.class)) instanceof ScopedClassFactory);
    }

    @Test
    public void viewAndPresenterCasesCallOneMethodEach() {
        List<String> calls = new ArrayList<>();
        Object target = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{
                StaticImageAdContentView.class, ImageAdInteractor.Callback.class, Runnable.class, InterstitialAdPresenter.class,
                SMAInterstitialNetworkEvent.class, ViewabilityTracker.class, RewardedAdPresenter.class,
                BannerAdPresenter.Listener.class, RichMediaVisibilityTracker.class},
                (proxy, method, args) -> {
                    // Records the method name and its first argument, if any, so
                    // showProgressIndicator(false) appears as showProgressIndicatorfalse.
                    calls.add(method.getName() + (args == null ? "" : args[0]));
                    return null;
                });
        // Sixteen kinds give sixteen log entries, one call each, in this order.
        for (int kind : new int[]{1, 3, 5, 9, 10, 11, 13, 14, 16, 17, 18, 24, 25, 26, 27, 28}) {
            new SdkRegistrationConsumer(kind).accept(target);
        }
        assertEquals("[showProgressIndicatorfalse, onImpressionTriggered, run, release, onCloseClicked, onError, showAd, "
                + "onDestroy, trackLoaded, stopTracking, trackImpression, onCloseClicked, release, onAdClosed, "
                + "requestStartTracking, onAdResized]", calls.toString());
    }
}
