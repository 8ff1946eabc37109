/*
 * Builds a new MacroInjector for each VastScenario. The scenario-specific inputs come from
 * ScenarioContextFunction and MacroContextFunction applied to the given scenario. The remaining
 * nine arguments are resolved from the DiConstructor on every call.
 */
package video.di;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.UriUtils;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

public final class MacroInjectorProvider implements MacrosInjectorProviderFunction {

    public final DiConstructor constructor;

    public MacroInjectorProvider(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public MacroInjector apply(VastScenario vastScenario) {
        // The argument order must match the MacroInjector constructor. A null scenario is passed
        // on to both context functions, and both accept it.
        return new MacroInjector(
                constructor.get(UriUtils.class),
                constructor.get(ScenarioContextFunction.class).apply(vastScenario),
                constructor.get(DateFormatUtilsFactory.class),
                constructor.get(ConfigDependencies.class),
                constructor.get(UtilsHolder.class),
                constructor.get(MacroContextFunction.class).apply(vastScenario),
                constructor.get(DataCollectorHolder.class),
                constructor.get(PrivacyDependencies.class),
                constructor.get(ScenarioFactory.class),
                constructor.get(DpConverterHolder.class),
                constructor.get(MediaFileFactory.class)
        );
    }
}
