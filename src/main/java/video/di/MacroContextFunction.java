/*
 * Turns a possibly null VastScenario into a MacroContext. It pairs a new DisplaySizeSupplier and
 * the container's DateFormatUtils with values read from the scenario.
 */
package video.di;

import androidx.annotation.Nullable;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.macro.NullableArgumentFunction;

public final class MacroContextFunction implements NullableArgumentFunction<VastScenario, MacroContext> {

    public final DiConstructor constructor;

    public MacroContextFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public MacroContext apply(@Nullable VastScenario vastScenario) {
        // With a null scenario, both the media URL and the ad serving id are null. Otherwise the
        // URL is read through vastMediaFileScenario.mediaFile, so both must be non-null.
        return new MacroContext(
                new DisplaySizeSupplier(constructor),
                constructor.get(DateFormatUtils.class),
                vastScenario == null ? null : vastScenario.vastMediaFileScenario.mediaFile.url,
                vastScenario == null ? null : vastScenario.adServingId
        );
    }
}
