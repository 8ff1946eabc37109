/*
 * Tests ModuleFunction, whose int picks its behaviour. Given a ModuleInterface, variant 0 returns
 * the module's own DiRegistry and 2 returns the module itself. Variant 1 returns a registry that
 * joins the module's entries with its ad-loader plugin factory. Variant 9 maps a ParseError to a
 * VAST error code.
 */
package modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.video.vast.exceptions.wrapper.GeneralWrapperErrorException;
import com.smaato.sdk.video.vast.parser.ParseError;

import org.junit.Test;

public class ModuleFunctionTest {

    @Test
    public void moduleRegistriesJoinTheLoaderPluginAndTheModulesOwnEntries() {
        DiRegistry own = DiRegistry.of(r -> r.registerFactory("v", String.class, c -> "own"));
        ClassFactory plugin = c -> null;
        ModuleInterface module = new ModuleInterface() {
            @Override
            public String moduleDiName() {
                return "mod";
            }

            @Override
            public ClassFactory getAdLoaderPluginFactory() {
                return plugin;
            }

            @Override
            public DiRegistry moduleDiRegistry() {
                return own;
            }
        };
        assertSame(own, new ModuleFunction(0).apply(module));
        assertSame(module, new ModuleFunction(2).apply(module));
        DiRegistry joined = (DiRegistry) new ModuleFunction(1).apply(module);
        assertEquals("own", new DiConstructor(joined).get("v", String.class));
        // The plugin factory is keyed by the module's DI name and AdLoaderPlugin. It is read
        // straight from the factories map, so its null-returning factory never runs.
        assertSame(plugin, joined.factories.get(new app.di.DiKey("mod", AdLoaderPlugin.class)));
    }

    @Test
    public void parseErrorsMapToAVastErrorCode() {
        // A Wrapper element failing with GeneralWrapperErrorException gives code 300; an unrelated
        // exception on an Ad element, or a null input, gives null.
        assertEquals(300, new ModuleFunction(9).apply(ParseError.buildFrom("Wrapper", new GeneralWrapperErrorException())));
        assertNull(new ModuleFunction(9).apply(ParseError.buildFrom("Ad", new IllegalStateException())));
        assertNull(new ModuleFunction(9).apply(null));
    }
}
