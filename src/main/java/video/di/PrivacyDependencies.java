/*
 * Groups the GDPR data source, data collector and COPPA supplier into one non-null bundle for the
 * macro injector. The COPPA flag is fetched through the supplier only when it is asked for.
 */
package video.di;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.util.Objects;

public final class PrivacyDependencies {

    @NonNull
    public final SomaGdprDataSource gdprDataSource;
    @NonNull
    public final DataCollector dataCollector;
    @NonNull
    public final CoppaSupplier coppaSupplier;

    public PrivacyDependencies(@NonNull SomaGdprDataSource gdprDataSource,
                               @NonNull DataCollector dataCollector,
                               @NonNull CoppaSupplier coppaSupplier) {
        this.gdprDataSource = Objects.requireNonNull(gdprDataSource);
        this.dataCollector = Objects.requireNonNull(dataCollector);
        this.coppaSupplier = Objects.requireNonNull(coppaSupplier);
    }
}
