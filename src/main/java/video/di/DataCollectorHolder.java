/*
 * Wraps a single DataCollector, checked with Objects.requireNonNull, so it can be resolved from
 * the container under its own type and handed to the macro injector.
 */
package video.di;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class DataCollectorHolder {

    @NonNull
    public final DataCollector dataCollector;

    public DataCollectorHolder(@NonNull DataCollector dataCollector) {
        this.dataCollector = Objects.requireNonNull(dataCollector);
    }
}
