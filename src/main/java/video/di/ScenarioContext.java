/*
 * Holds the date formatting helpers together with a VAST scenario and its universal ad id for the
 * macro injector.
 */
package video.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class ScenarioContext {

    @NonNull
    public final DateFormatUtils dateFormatUtils;
    /**
     * This field is unannotated but can be null: ScenarioContextFunction passes a null scenario
     * through, and adId is then null as well.
     */
    public final VastScenario scenario;
    @Nullable
    public final UniversalAdId adId;

    public ScenarioContext(@NonNull DateFormatUtils dateFormatUtils,
                           VastScenario scenario,
                           @Nullable UniversalAdId adId) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.scenario = scenario;
        this.adId = adId;
    }
}
