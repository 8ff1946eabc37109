/*
 * Builds a DiRegistry by hand and checks that the video and VAST registrations resolve through a
 * DiConstructor. It pre-registers the Logger, DataCollector and named BeaconTracker that the
 * module's factories may ask for. It then runs the registration consumers for types 15 to 19, 25
 * and 22 against the same registry. The final checks confirm each type can be resolved, and that
 * the macro injector provider has the expected concrete class.
 */
package app.wiring;

import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.WrapperLoader;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

import org.junit.Test;

import ads.dispatch.Rec;
import video.di.DataCollectorHolder;
import video.di.DpConverterHolder;
import video.di.MacroContextFunction;
import video.di.MacroInjectorProvider;

/** Job 11: the video and VAST registrations resolve, including the macro injector's dependencies. */
public class VideoDiTest {
    @Test
    public void macroInjectorDependenciesAndVastFactoriesResolve() {
        DiRegistry reg = new DiRegistry();
        // Base entries: a recording Logger fake, a plain DataCollector, and a BeaconTracker under
        // the name "network" that resolves to null.
        reg.registerFactory(Logger.class, c -> new Rec().fake(Logger.class));
        reg.registerFactory(DataCollector.class, c -> new DataCollector());
        reg.registerFactory("network", BeaconTracker.class, c -> null);
        // Each of types 15 through 19 adds its part of the graph to the same registry.
        for (int type = 15; type <= 19; type++) {
            new ActionConsumer(type).accept(reg);
        }
        // All registrations are made before any get call, so every factory's dependencies are
        // present when it is resolved.
        new ActionConsumer(25).accept(reg);
        new ads.dispatch.ActionConsumer(22, new VideoModuleInterface(), new AdPresenterNameShaper()).accept(reg);
        DiConstructor c = new DiConstructor(reg);
        assertTrue(c.get(MacroContextFunction.class) != null);
        assertTrue(c.get(DataCollectorHolder.class) != null);
        assertTrue(c.get(DpConverterHolder.class) != null);
        // The instanceof check pins the concrete provider class rather than only requiring a
        // value.
        assertTrue(c.get(MacrosInjectorProviderFunction.class) instanceof MacroInjectorProvider);
        assertTrue(c.get(VastErrorTrackerCreator.class) != null);
        assertTrue(c.get(VastScenarioPicker.class) != null);
        assertTrue(c.get(WrapperLoader.class) != null);
    }
}
