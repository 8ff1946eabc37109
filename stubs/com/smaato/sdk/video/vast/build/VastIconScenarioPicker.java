// Stand-in for Smaato SDK's VastIconScenarioPicker
package com.smaato.sdk.video.vast.build;

public class VastIconScenarioPicker {
    public VastIconScenarioPicker(VastIconScenarioMapper mapper) {
    }
}
