// Stand-in for Smaato SDK's VastVideoPlayerCreator
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.vast.model.VastScenario;

public class VastVideoPlayerCreator {
    /**
     * Ignores both arguments and returns a player with no listener, unlike the SDK, which builds
     * it from the scenario.
     */
    public VastVideoPlayer createVastVideoPlayer(VastScenario scenario, VideoTimings timings) {
        return new VastVideoPlayer();
    }
}
