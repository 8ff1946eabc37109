/*
 * Bundles the data collector, request info provider and SDK configuration into one immutable value
 * that the macro injector receives as a single argument. ComponentFactory builds it from container
 * lookups.
 */
package video.di;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class ConfigDependencies {

    @NonNull
    public final DataCollector dataCollector;
    @NonNull
    public final RequestInfoProvider requestInfoProvider;
    @NonNull
    public final SdkConfiguration sdkConfiguration;

    public ConfigDependencies(@NonNull DataCollector dataCollector,
                              @NonNull RequestInfoProvider requestInfoProvider,
                              @NonNull SdkConfiguration sdkConfiguration) {
        // Every argument passes through Objects.requireNonNull before it is stored, matching the
        // NonNull contracts on the fields.
        this.dataCollector = Objects.requireNonNull(dataCollector);
        this.requestInfoProvider = Objects.requireNonNull(requestInfoProvider);
        this.sdkConfiguration = Objects.requireNonNull(sdkConfiguration);
    }
}
