package app.videoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.video.ad.VideoApiConfig;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.player.VideoTimings;
import org.junit.Test;

public class VideoPresenterBuildTest {
    private final VastMediaFileScenario scenario = new VastMediaFileScenario(null, null);

    private long delay(Integer seconds) {
        VideoTimings timings = new ScenarioTimingsFunction().apply(scenario, new VideoApiConfig(seconds));
        assertSame(scenario, timings.scenario);
        assertTrue(timings.firstFlag && timings.secondFlag);
        return timings.delayMillis;
    }

    @Test
    public void timingsComeFromTheConfiguredSeconds() {
        assertEquals(3000L, delay(3));
        assertEquals(-1L, delay(-1));
        assertEquals(5000L, delay(null));
        assertEquals(5000L, delay(0));
        VideoTimings defaults = new DefaultTimingsFunction().apply(scenario, new VideoApiConfig(3));
        assertEquals(5000L, defaults.delayMillis);
        assertFalse(defaults.firstFlag || defaults.secondFlag);
    }
}
