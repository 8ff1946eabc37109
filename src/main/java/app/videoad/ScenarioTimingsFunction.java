/*
 * Derives video timings for a scenario from the timeout configured in VideoApiConfig, with both
 * flags set to true.
 */
package app.videoad;

import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.ad.VideoApiConfig;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.player.VideoTimings;

public final class ScenarioTimingsFunction implements BiFunction<VastMediaFileScenario, VideoApiConfig, VideoTimings> {

    @Override
    public VideoTimings apply(VastMediaFileScenario scenario, VideoApiConfig videoApiConfig) {
        // the configured value is in seconds; -1 is passed on as is
        final Integer configuredSeconds = videoApiConfig.a;
        // Worked cases: null, 0 or -5 keep 5000; 30 gives 30000; -1 gives -1.
        long timeout = 5000L;
        if (configuredSeconds != null) {
            if (configuredSeconds > 0) {
                // Multiplying by 1000L promotes the result to long, so large second counts can't
                // overflow int.
                timeout = configuredSeconds * 1000L;
            }
            if (configuredSeconds == -1) {
                timeout = -1L;
            }
        }
        return VideoTimings.create(scenario, timeout, true, true);
    }
}
