/*
 * Builds a DI container from the registry that ActionConsumer(25) fills, plus factories for the
 * services its entries use, and checks the video macro wiring. MacrosInjectorProviderFunction
 * gives a fresh MacroInjector per VastScenario, whose parts carry the scenario, ad id, media URL
 * and serving id, or nulls for a null scenario. MacroReplacer puts an encoded value in place of
 * every key, and the COPPA, display-size and dp suppliers read their source on each call.
 */
package video.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.Size;
import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;
import java.util.AbstractMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-xhdpi")
public class MacroInjectorTest {
    private static DiConstructor di() {
        // The extra factories build their services with null or default arguments; Application
        // comes from Robolectric.
        DiRegistry registry = DiRegistry.of(new app.wiring.ActionConsumer(25));
        registry.registerFactory(SomaGdprDataSource.class, d -> new SomaGdprDataSource());
        registry.registerFactory(DataCollector.class, d -> new DataCollector());
        registry.registerFactory(RequestInfoProvider.class, d -> new RequestInfoProvider(null, null, null, null, null));
        registry.registerFactory(SdkConfiguration.class, d -> new SdkConfiguration());
        registry.registerFactory(Application.class, d -> RuntimeEnvironment.getApplication());
        return new DiConstructor(registry);
    }

    @Test
    public void oneMacroInjectorPerScenario() {
        DiConstructor di = di();
        MacrosInjectorProviderFunction provider = di.get(MacrosInjectorProviderFunction.class);
        UniversalAdId adId = new UniversalAdId.Builder().setValue("UA-1").build();
        MediaFile media = new MediaFile.Builder().setUrl("http://media/1.mp4").build();
        VastScenario scenario = new VastScenario(new VastMediaFileScenario(media, new VastScenarioCreativeData(adId)), "srv-1");

        MacroInjector injector = provider.apply(scenario);
        // Slots 0 and 4 hold the ScenarioContext and MacroContext; the other slots are not
        // checked.
        ScenarioContext scenarioContext = (ScenarioContext) injector.parts[0];
        MacroContext macroContext = (MacroContext) injector.parts[4];
        assertSame(scenario, scenarioContext.scenario);
        assertSame(adId, scenarioContext.adId);
        // mediaUrl comes from the scenario's media file and adServingId from the VastScenario's
        // second argument.
        assertEquals("http://media/1.mp4", macroContext.mediaUrl);
        assertEquals("srv-1", macroContext.adServingId);
        // Each call builds a new injector; nothing is cached per scenario.
        assertNotSame(injector, provider.apply(scenario));

        // A null scenario still gives an injector, with every checked context field null.
        MacroInjector empty = provider.apply(null);
        assertNull(((ScenarioContext) empty.parts[0]).scenario);
        assertNull(((ScenarioContext) empty.parts[0]).adId);
        assertNull(((MacroContext) empty.parts[4]).mediaUrl);
        assertNull(((MacroContext) empty.parts[4]).adServingId);
    }

    @Test
    public void macroReplacerPutsTheEncodedValueForEveryKey() {
        MacroInjector injector = di().get(MacrosInjectorProviderFunction.class).apply(null);
        // Both [X] keys are replaced. The space becomes %20 and & becomes %26, so the value is not
        // read as a query separator.
        String url = new MacroReplacer(injector).apply(new AbstractMap.SimpleEntry<>("[X]", "a b&c"), "u?a=[X]&b=[X]");
        assertEquals("u?a=a%20b%26c&b=a%20b%26c", url);
    }

    @Test
    public void suppliersReadTheirSourceOnEachCall() {
        CoppaSupplier coppa = new CoppaSupplier();
        // The supplier reads the SDK flag on each get, so a change after construction shows in the
        // next result.
        SmaatoSdk.setCoppa(true);
        assertEquals(true, coppa.get());
        SmaatoSdk.setCoppa(false);
        assertEquals(false, coppa.get());

        DiConstructor di = di();
        // The qualifiers give 320x480 dp at xhdpi, which would be 640x960 pixels, so the size is
        // reported in dp.
        assertEquals(new Size(320, 480), new DisplaySizeSupplier(di).get());
        // xhdpi is density 2, so the converter maps 100 to 50.
        assertEquals(50f, di.get(DpConverterHolder.class).converter.apply(100f), 0.001f);
    }
}
