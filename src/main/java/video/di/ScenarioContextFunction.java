/*
 * Wraps a possibly null VastScenario into a ScenarioContext and adds the container's
 * DateFormatUtils.
 */
package video.di;

import androidx.annotation.Nullable;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.macro.NullableArgumentFunction;

public final class ScenarioContextFunction implements NullableArgumentFunction<VastScenario, ScenarioContext> {

    public final DiConstructor constructor;

    public ScenarioContextFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public ScenarioContext apply(@Nullable VastScenario vastScenario) {
        // The universal ad id is read through vastMediaFileScenario.vastScenarioCreativeData only
        // for a non-null scenario. A null scenario yields a context whose scenario and id are both
        // null.
        return new ScenarioContext(
                constructor.get(DateFormatUtils.class),
                vastScenario,
                vastScenario == null ? null : vastScenario.vastMediaFileScenario.vastScenarioCreativeData.universalAdId
        );
    }
}
