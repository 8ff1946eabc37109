// Stand-in for Smaato SDK's VideoTimings
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

public final class VideoTimings {
    public final VastMediaFileScenario scenario;
    public final long delayMillis;
    public final boolean firstFlag;
    public final boolean secondFlag;

    private VideoTimings(VastMediaFileScenario scenario, long delayMillis, boolean firstFlag, boolean secondFlag) {
        this.scenario = scenario;
        this.delayMillis = delayMillis;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public static VideoTimings create(VastMediaFileScenario scenario, long delayMillis, boolean firstFlag, boolean secondFlag) {
        return new VideoTimings(scenario, delayMillis, firstFlag, secondFlag);
    }
}
