// Stand-in for Smaato SDK's VastMediaFileScenarioMapper
package com.smaato.sdk.video.vast.build;

public class VastMediaFileScenarioMapper {
    public VastMediaFileScenarioMapper(VastIconScenarioPicker picker) {
    }
}
