/*
 * Tests how module function and factory objects, chosen by an integer selector, answer
 * format-support questions, map an ad size to a name and build loader plugins from a DI container.
 * Module lists are injected by assigning `a` directly. Leaving it unset makes both the function
 * and the factory throw IllegalStateException, while an empty list is enough for the factory to
 * build.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import java.util.Collections;

import org.junit.Test;

import ad.factory.ServiceFactory;

public class ModuleWiringTest {

    /**
     * Builds a stub module that supports exactly one format and presenter class, both compared by
     * identity; its registry is null.
     */
    private static AdPresenterModuleInterface module(AdFormat format, Class<?> presenter) {
        return new AdPresenterModuleInterface() {
            @Override
            public String moduleDiName() {
                return "m";
            }

            @Override
            public boolean isFormatSupported(AdFormat adFormat, Class presenterClass) {
                return adFormat == format && presenterClass == presenter;
            }

            @Override
            public DiRegistry moduleDiRegistry() {
                return null;
            }
        };
    }

    @Test
    public void formatSupportAndAdSizeNames() {
        BannerModuleInterface banner = new BannerModuleInterface();
        // With one stub per interface, apply answers true only when the asked format matches the
        // stub's and the interface passes its own presenter type, BannerAdPresenter here.
        banner.a = Collections.singletonList(module(AdFormat.RICH_MEDIA, BannerAdPresenter.class));
        InterstitialModuleInterface interstitial = new InterstitialModuleInterface();
        interstitial.a = Collections.singletonList(module(AdFormat.VIDEO, InterstitialAdPresenter.class));
        assertEquals(true, new ModuleFunction(banner, 0).apply(AdFormat.RICH_MEDIA));
        assertEquals(false, new ModuleFunction(banner, 0).apply(AdFormat.VIDEO));
        assertEquals(true, new ModuleFunction(interstitial, 2).apply(AdFormat.VIDEO));
        assertEquals(false, new ModuleFunction(interstitial, 2).apply(AdFormat.RICH_MEDIA));
        // Selector 1 does not use its target and maps an AdDimension to a size name:
        // MEDIUM_RECTANGLE gives "medrect".
        assertEquals("medrect", new ModuleFunction(null, 1).apply(AdDimension.MEDIUM_RECTANGLE));
    }

    @Test
    public void modulesRefuseFormatQuestionsBeforeInit() {
        // A fresh module interface has nothing in `a`, and format questions then throw instead of
        // answering false.
        assertThrows(IllegalStateException.class, () -> new ModuleFunction(new BannerModuleInterface(), 0).apply(AdFormat.VIDEO));
        assertThrows(IllegalStateException.class, () -> new ModuleFunction(new InterstitialModuleInterface(), 2).apply(AdFormat.VIDEO));
    }

    @Test
    public void moduleFactoryBuildsLoaderPluginsOnlyAfterInit() {
        BannerModuleInterface banner = new BannerModuleInterface();
        // The same container serves every banner get call below.
        DiConstructor c = new DiConstructor(DiRegistry.of(new ModuleActionConsumer(1)));
        // The factory checks `a` before building, so an unset list fails first.
        assertThrows(IllegalStateException.class, () -> new ModuleFactory(banner, 0).get(c));
        // An empty list counts as initialized.
        banner.a = Collections.emptyList();
        assertTrue(new ModuleFactory(banner, 0).get(c) instanceof BannerAdLoaderPlugin);
        InterstitialModuleInterface interstitial = new InterstitialModuleInterface();
        interstitial.a = Collections.emptyList();
        // This container registers an AdRequestExtrasProvider factory under the name
        // InterstitialModuleInterface for the interstitial factory to resolve.
        DiConstructor extras = new DiConstructor(DiRegistry.of(r -> r.registerFactory("InterstitialModuleInterface",
                AdRequestExtrasProvider.class, new ServiceFactory(3))));
        assertTrue(new ModuleFactory(interstitial, 5).get(extras) instanceof InterstitialAdLoaderPlugin);
        AdPresenterNameShaper shaper = new AdPresenterNameShaper();
        // With selector 3 the factory returns its target itself, the same shaper instance rather
        // than a new one.
        assertSame(shaper, new ModuleFactory(shaper, 3).get(c));
    }
}
