// Stand-in for Smaato SDK's VastMediaFileScenario
package com.smaato.sdk.video.vast.model;

public final class VastMediaFileScenario {
    public final MediaFile mediaFile;
    public final VastScenarioCreativeData vastScenarioCreativeData;

    public VastMediaFileScenario(MediaFile mediaFile, VastScenarioCreativeData vastScenarioCreativeData) {
        this.mediaFile = mediaFile;
        this.vastScenarioCreativeData = vastScenarioCreativeData;
    }
}
