// Stand-in for Smaato SDK's VastScenario
package com.smaato.sdk.video.vast.model;

public final class VastScenario {
    public final VastMediaFileScenario vastMediaFileScenario;
    public final String adServingId;

    public VastScenario(VastMediaFileScenario vastMediaFileScenario, String adServingId) {
        this.vastMediaFileScenario = vastMediaFileScenario;
        this.adServingId = adServingId;
    }
}
