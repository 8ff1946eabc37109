// Stand-in for Smaato SDK's MacrosInjectorProviderFunction
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.video.vast.model.VastScenario;

public interface MacrosInjectorProviderFunction {
    MacroInjector apply(VastScenario vastScenario);
}
