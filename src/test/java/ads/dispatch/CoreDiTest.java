/*
 * Builds DiRegistry instances with ModuleActionConsumer, BannerDiFactory, AdPresenterBuilderLookup
 * and AdEventConsumer cases, then resolves keys through a DiConstructor to check what type each
 * registration yields and whether it is shared. The second test also checks how a module's plugin
 * factory and its own registry are reached once merged. Rec fakes stand in for Logger, LinkHandler
 * and AdLoaderPlugin.
 */
package ads.dispatch;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;

import com.smaato.sdk.banner.ad.BannerAutoReloadConfig;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.api.VideoTypeAdRequestExtrasProvider;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiService;
import app.ads.FlexibleCodec;
import app.dispatch.BrowserContext;

/** Jobs 3 and 4: core, banner, API and browser registrations; module plugins and the merged module registry. */
@RunWith(RobolectricTestRunner.class)
public class CoreDiTest {
    private final Rec rec = new Rec();

    @Test
    public void coreBannerApiAndBrowserKeysResolve() {
        DiRegistry reg = new DiRegistry();
        // Supplies the keys the registrations draw on: fakes for Logger and LinkHandler, the
        // Robolectric application, and an AppBackgroundDetector from BannerDiFactory case 16.
        reg.registerFactory(Logger.class, c -> rec.fake(Logger.class));
        reg.registerFactory(Application.class, c -> RuntimeEnvironment.getApplication());
        reg.registerFactory(LinkHandler.class, c -> rec.fake(LinkHandler.class));
        reg.registerFactory(AppBackgroundDetector.class, new BannerDiFactory(16));
        // Cases 1, 14, 15 and 18 each add the registrations read by the asserts below.
        for (int action : new int[]{1, 14, 15, 18}) {
            new ModuleActionConsumer(action).accept(reg);
        }
        DiConstructor c = new DiConstructor(reg);
        assertTrue(c.get("AUTO_RELOAD_CONFIG_NAME", AutoReloadConfig.class) instanceof BannerAutoReloadConfig);
        assertTrue(c.get("BannerModuleInterface", AdRequestExtrasProvider.class) instanceof VideoTypeAdRequestExtrasProvider);
        // Two lookups give the same holder, so it is shared under BannerModuleInterface.
        assertSame(c.get("BannerModuleInterface", SharedKeyValuePairsHolder.class), c.get("BannerModuleInterface", SharedKeyValuePairsHolder.class));
        assertTrue(c.get(ApiService.class) != null);
        assertTrue(c.get(Threading.class) instanceof FlexibleCodec);
        // The BrowserContext arrives with its cookie manager, clipboard manager, link handler and
        // logger filled in.
        BrowserContext browser = c.get(BrowserContext.class);
        assertTrue(browser.browserModel.cookieManager instanceof SmaatoCookieManager);
        assertTrue(browser.clipboardManager instanceof ClipboardManager);
        assertTrue(browser.linkHandler != null && browser.logger != null);
    }

    @Test
    public void modulePluginsAndMergedRegistry() {
        AdLoaderPlugin plugin = rec.fake(AdLoaderPlugin.class);
        DiRegistry own = new DiRegistry();
        own.registerFactory("own", String.class, c -> "from module");
        // A module named M whose plugin factory returns the fake plugin and whose own registry
        // maps own to a string.
        AdPresenterModuleInterface module = new AdPresenterModuleInterface() {
            public String moduleDiName() {
                return "M";
            }

            public ClassFactory getAdLoaderPluginFactory() {
                return c -> plugin;
            }

            public DiRegistry moduleDiRegistry() {
                return own;
            }

            public boolean isFormatSupported(AdFormat format, Class presenterClass) {
                return false;
            }

            public DiRegistry moduleAdPresenterDiRegistry(AdPresenterNameShaper shaper) {
                return new DiRegistry();
            }
        };
        AdPresenterNameShaper shaper = new AdPresenterNameShaper();
        // Lookup case 9 returns a DiRegistry that, as the next asserts show, holds the module's
        // own entries.
        DiConstructor merged = new DiConstructor((DiRegistry) new AdPresenterBuilderLookup(shaper, 9).apply(module));
        // Case 1 gets the module's loader plugin from the merged constructor.
        assertSame(plugin, new AdPresenterBuilderLookup(merged, 1).apply(module));
        assertSame("from module", merged.get("own", String.class));
        // Case 6 returns null when given a null module.
        assertNull(new AdPresenterBuilderLookup(merged, 6).apply(null));

        DiRegistry reg = new DiRegistry();
        // AdEventConsumer case 10 registers the plugin under the module name M, and case 11
        // registers the shaper itself.
        new AdEventConsumer(module, 10).accept(reg);
        new AdEventConsumer(shaper, 11).accept(reg);
        DiConstructor c = new DiConstructor(reg);
        assertSame(plugin, c.get("M", AdLoaderPlugin.class));
        assertSame(shaper, c.get(AdPresenterNameShaper.class));
    }
}
