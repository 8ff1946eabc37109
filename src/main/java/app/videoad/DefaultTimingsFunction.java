/*
 * Builds video timings for a media-file scenario. It always passes 5000 and two false flags, and
 * ignores the given VideoApiConfig.
 */
package app.videoad;

import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.ad.VideoApiConfig;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.player.VideoTimings;

public final class DefaultTimingsFunction implements BiFunction<VastMediaFileScenario, VideoApiConfig, VideoTimings> {

    @Override
    public VideoTimings apply(VastMediaFileScenario vastMediaFileScenario, VideoApiConfig videoApiConfig) {
        return VideoTimings.create(vastMediaFileScenario, 5000L, false, false);
    }
}
